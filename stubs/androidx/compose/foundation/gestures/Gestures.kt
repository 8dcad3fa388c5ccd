// Part of the Compose stand-in: scrolling (ScrollableState, ScrollScope B0_2, scrollBy/animateScrollBy) and the gesture detectors over pointer events (detectTapGestures, detectHorizontalDragGestures, detectTransformGestures, awaitEachGesture, awaitFirstDown). The stand-in delivers no pointer events, so detectors wait; scrolls apply at once.
@file:JvmName("GesturesKt")

package androidx.compose.foundation.gestures

import a0.c_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

/** ScrollScope: what a scroll block scrolls with; [scrollBy] answers the pixels consumed. */
interface B0_2 {
    fun scrollBy(pixels: Float): Float
}

typealias ScrollScope = B0_2

/** A container that scrolls by pixel deltas. */
interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float
    suspend fun scroll(block: suspend B0_2.() -> Unit)
}

/** Scrolls by [value] pixels at once; answers what was consumed. */
suspend fun ScrollableState.scrollBy(value: Float): Float {
    var consumed = 0f
    scroll { consumed = scrollBy(value) }
    return consumed
}

/** Animations jump to their end: the same as [scrollBy]. */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: Any? = null): Float = scrollBy(value)

/** Runs [block] for each gesture, one after another, while pointer input lasts. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    awaitPointerEventScope {
        while (true) block()
    }
}

/** The first pointer that goes down. */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed) }
        if (down != null) return down
    }
}

/** The receiver of detectTapGestures' onPress: waits for the press to end. */
interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
    suspend fun awaitRelease() {
        tryAwaitRelease()
    }
}

/** Calls [onPress] when a pointer goes down and [onTap] when it comes up. */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((c_2) -> Unit)? = null,
    onLongPress: ((c_2) -> Unit)? = null,
    onPress: suspend PressGestureScope.(c_2) -> Unit = {},
    onTap: ((c_2) -> Unit)? = null,
) = awaitEachGesture {
    val down = awaitFirstDown()
    var up: PointerInputChange? = null
    val pressScope = object : PressGestureScope {
        override suspend fun tryAwaitRelease(): Boolean = true
    }
    onPress(pressScope, down.position)
    while (up == null) {
        up = awaitPointerEvent().changes.firstOrNull { it.id == down.id && !it.pressed }
    }
    onTap?.invoke(up.position)
}

/** Calls [onHorizontalDrag] with each move's x change while a pointer is down, then [onDragEnd]. */
suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (c_2) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) = awaitEachGesture {
    val down = awaitFirstDown()
    onDragStart(down.position)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
        if (!change.pressed) break
        onHorizontalDrag(change, change.positionChange().x)
    }
    onDragEnd()
}

/**
 * Calls [onGesture] on each move while pointers are down: the pointers' centroid, its pan since the previous
 * event, and the zoom as the ratio of their mean distances to the centroid (1 with one pointer); rotation is 0.
 */
suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: c_2, pan: c_2, zoom: Float, rotation: Float) -> Unit,
) = awaitEachGesture {
    awaitFirstDown(requireUnconsumed = false)
    while (true) {
        val down = awaitPointerEvent().changes.filter { it.pressed }
        if (down.isEmpty()) break
        val centroid = down.map { it.position }.reduce(c_2::plus) / down.size.toFloat()
        val previous = down.map { it.previousPosition }.reduce(c_2::plus) / down.size.toFloat()
        val spread = down.map { (it.position - centroid).getDistance() }.average().toFloat()
        val previousSpread = down.map { (it.previousPosition - previous).getDistance() }.average().toFloat()
        onGesture(centroid, centroid - previous, if (previousSpread > 0f) spread / previousSpread else 1f, 0f)
    }
}
