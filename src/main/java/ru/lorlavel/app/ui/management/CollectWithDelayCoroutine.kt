package ru.lorlavel.app.ui.management

import kotlinx.coroutines.delay

internal suspend fun ModeViewModel.collectWithDelay() {
    kotlinx.coroutines.flow.j_2.l(stream.updates)
    // Pauses one second after the call returns.
    delay(1000)
}

/** What the floor poll waits on between polls (bounded by its timeout). */
internal suspend fun ModeSyncEvents(viewModel: ModeViewModel) = viewModel.collectWithDelay()
