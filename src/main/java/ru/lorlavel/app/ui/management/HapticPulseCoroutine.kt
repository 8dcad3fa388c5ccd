/*
 * Plays four haptic pulses at fixed times after startedAt, suspending between them, unless reduced
 * motion is on or the coroutine starts too late.
 */
package ru.lorlavel.app.ui.management

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HapticPulseCoroutine(
    private val reduceMotion: Boolean,
    private val startedAt: Long,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting more than 250 ms after startedAt plays nothing at all.
        if (reduceMotion || SystemClock.elapsedRealtime() - startedAt > 250L) {
            return
        }
        // Each pulse fires at a fixed offset from startedAt.
        for (scheduledOffset in listOf(660L, 780L, 900L, 1020L)) {
            // The delay is measured from startedAt, not from the previous pulse. With startedAt
            // 1000 and now 1100, the 660 offset waits 560 ms; a pulse already overdue gets a
            // negative delay, which is clamped to 0 so it fires at once.
            var hapticDelay = scheduledOffset + startedAt - SystemClock.elapsedRealtime()
            if (hapticDelay < 0L) {
                hapticDelay = 0L
            }
            delay(hapticDelay)
            view.performHapticFeedback(4)
        }
    }
}
