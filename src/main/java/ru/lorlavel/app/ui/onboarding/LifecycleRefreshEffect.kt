package ru.lorlavel.app.ui.onboarding

import androidx.lifecycle.U_2
import androidx.lifecycle.u_2

import kotlin.jvm.internal.Ref

internal suspend fun LifecycleRefreshEffect(
    lifecycleOwner: u_2,
    viewModel: OnboardingViewModel
) {
    // A new flag per call means the first block run after each start never reloads.
    val first = Ref.BooleanRef()
    first.element = true
    val lifecycle = lifecycleOwner.lifecycle
    U_2.j(lifecycle) { InitialRefreshEffect(first, viewModel) }
}
