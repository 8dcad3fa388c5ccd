package ru.lorlavel.app.ui.management

import kotlinx.coroutines.delay

private suspend fun ModeViewModel.collectWithDelay() {
    kotlinx.coroutines.flow.j_2.l(socketClient.updates)
    // Pauses one second after the call returns.
    delay(1000)
}
