// Part of the Compose stand-in: material3 progress indicators (CircularProgressIndicator, minified c6.a; LinearProgressIndicator) and HorizontalDivider.
@file:JvmName("ProgressKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Dp

/** A spinner: a "circular_progress" node. */
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = UNSPECIFIED,
    strokeWidth: Dp = 4f,
    trackColor: Color = UNSPECIFIED,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    currentComposer.emitNode("circular_progress", modifier)
}

/** A bar filled to [progress] (0..1): a "linear_progress" node with its `progress`. */
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = UNSPECIFIED,
    trackColor: Color = UNSPECIFIED,
    strokeCap: StrokeCap = StrokeCap.Butt,
    gapSize: Dp = 4f,
    drawStopIndicator: DrawScope.() -> Unit = {},
) {
    currentComposer.emitNode("linear_progress", modifier, mapOf("progress" to progress()))
}

/** An indeterminate bar: a "linear_progress" node. */
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = UNSPECIFIED) {
    currentComposer.emitNode("linear_progress", modifier)
}

/** A line between items: a "divider" node. */
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = UNSPECIFIED) {
    emitDivider(currentComposer, modifier)
}

internal fun emitDivider(composer: Composer, modifier: Modifier) {
    composer.emitNode("divider", modifier)
}

/** Minified CircularProgressIndicator, its parameters permuted by R8. */
object c6 {
    /**
     * (strokeWidth, strokeCap, changed, default, color, trackColor, composer, modifier); the mask
     * is the original's: bit 0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap.
     */
    @JvmStatic
    fun a(strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: s_2?) {
        composer.emitNode("circular_progress", default.arg(0, modifier, null) ?: Modifier)
    }

    /** The same, called from Kotlin with a whole number of dp. */
    @JvmStatic
    fun a(strokeWidth: Int, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: s_2?) =
        a(strokeWidth.toFloat(), strokeCap, changed, default, color, trackColor, composer, modifier)
}
