/*
 * Turns each press into feedback: the first down is consumed, gives a key haptic, appends a
 * timestamped entry to [ripples] and starts tracking the finger in [finger]. [finger] is set to
 * null once no pointer is pressed. Gestures are handled one after another, each reading pointer
 * events until release.
 */
package ru.lorlavel.app.ui.management

import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import ru.lorlavel.app.ui.hookah.HookahMappingFunction

suspend fun PointerInputScope.pressGestureLauncher(
    view: View,
    ripples: SnapshotStateList<LongPair>,
    finger: MutableState<Offset?>
) {
    awaitEachGesture {
        val down = awaitFirstDown()
        down.consume()
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // Entries that the predicate from HookahMappingFunction(15) accepts are removed before the
        // new entry is appended.
        ripples.removeAll { HookahMappingFunction(15)(it) as Boolean }
        // Pairs the down position's a with elapsedRealtime, a monotonic clock that does not change
        // when the wall clock is adjusted.
        ripples.add(LongPair(down.position.a, SystemClock.elapsedRealtime()))
        finger.value = down.position
        // Follow the finger until every pointer is released
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only changes that moved are consumed, so parent gesture handlers such as scroll
            // containers treat the drag as already handled.
            event.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
            // An event with no changes keeps the last known position instead of clearing it.
            finger.value = event.changes.firstOrNull()?.position ?: finger.value
        } while (event.changes.any { it.pressed })
        finger.value = null
    }
}
