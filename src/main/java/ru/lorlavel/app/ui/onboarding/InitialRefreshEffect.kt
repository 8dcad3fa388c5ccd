package ru.lorlavel.app.ui.onboarding

import kotlin.jvm.internal.Ref

// Skips the first run and reloads on every later one.
internal suspend fun InitialRefreshEffect(first: Ref.BooleanRef, viewModel: OnboardingViewModel) {
    // The first call only clears the flag; each later call reloads.
    if (!first.element) {
        viewModel.loadOnboarding(true)
    }
    first.element = false
}
