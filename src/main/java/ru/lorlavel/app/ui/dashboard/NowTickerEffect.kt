/*
 * A suspend function object that never returns on its own. It runs until its coroutine is
 * cancelled, writing wall-clock milliseconds into the shared nowTick state.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.minutes

// Updates the current time once a minute
class NowTickerEffect(
    private val nowTick: MutableState<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // The first write comes only after a full minute, so nowTick keeps its starting value
            // until then.
            delay(1.minutes.inWholeMilliseconds)
            nowTick.value = System.currentTimeMillis()
        }
    }
}
