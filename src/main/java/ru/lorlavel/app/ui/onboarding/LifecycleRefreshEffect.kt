package ru.lorlavel.app.ui.onboarding

import androidx.lifecycle.U_2
import androidx.lifecycle.u_2

import kotlin.jvm.internal.Ref

internal suspend fun LifecycleRefreshEffect(
    lifecycleOwner: u_2,
    viewModel: OnboardingViewModel
) {
    // The view model's flag: only its first block run (its own load) does not reload, so a
    // return to the list in a new composition does.
    val first = viewModel.firstStart
    val lifecycle = lifecycleOwner.lifecycle
    U_2.j(lifecycle) { InitialRefreshEffect(first, viewModel) }
}
