package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.delay

// Refreshes the current time every 20 seconds.
internal suspend fun ClockTicker(now: MutableState<Instant>) {
    // Runs until its coroutine is cancelled; the first update comes after 20 seconds.
    while (true) {
        delay(20000L)
        now.value = Instant.now()
    }
}
