package ru.lorlavel.app.ui.management

import androidx.compose.runtime.k0
import androidx.compose.runtime.withFrameMillis
import coil.disk.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NowTickerCoroutine(
    private val now: k0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Updates the current time on every frame while the scope is active.
        while (scope.isActive) {
            // withFrameMillis suspends until the next frame, so the loop runs at most once per
            // frame and ends on cancellation.
            withFrameMillis(b_2(9, now))
        }
    }
}
