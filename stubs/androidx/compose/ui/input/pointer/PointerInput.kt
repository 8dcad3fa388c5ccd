// Part of the Compose stand-in: pointer input (PointerInputChange = minified s_2, PointerInputData t, PointerInputEventData u_2, the pointer node A_2, PointerInputScope, Modifier.pointerInput). The stand-in delivers no pointer events: users act through clickable nodes.
package androidx.compose.ui.input.pointer

import a0.c_2
import androidx.compose.ui.s_2 as Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

typealias PointerInputChange = s_2

/** Minified PointerInputChange (positions packed as Compose packs an Offset). */
class s_2(
    val id: Long,
    val uptimeMillis: Long,
    private val positionPacked: Long,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    private val previousPositionPacked: Long,
    val previousPressed: Boolean,
    val type: Int,
    val historical: Any?,
    val scrollDelta: Long,
    val originalEventPosition: Long,
) {
    val position: c_2 get() = c_2(positionPacked)
    val previousPosition: c_2 get() = c_2(previousPositionPacked)
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** How far the pointer moved since the previous event. */
fun s_2.positionChange(): c_2 = position - previousPosition

/** Minified PointerInputData: [a] uptime, [b] position on screen (packed), [c] down. */
class t(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)

/** Minified PointerInputEventData: id, uptime, positions (packed), down, pressure, type, historical, scroll delta, original position. */
class u_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Boolean,
    @JvmField val f: Float, @JvmField val g: Int, @JvmField val i: Any?, @JvmField val j: Long, @JvmField val k: Long,
)

/** Minified pointer-input node: [O] its enabled flag. */
class A_2 {
    @JvmField var O: Boolean = true
}

enum class PointerEventPass { Initial, Main, Final }

/** The pointer changes of one event. */
class PointerEvent(val changes: List<s_2>)

/** The receiver of awaitPointerEventScope: waits for events (none come here). */
interface AwaitPointerEventScope : Density {
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** The receiver of a pointerInput block. */
interface PointerInputScope : Density {
    val size: IntSize
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** Gestures need pointer events, which the stand-in does not deliver: the modifier is unchanged. */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
