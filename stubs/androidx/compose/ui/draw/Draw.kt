// Part of the Compose stand-in: the draw modifiers (clip, alpha, rotate, shadow, drawBehind, drawWithContent, drawWithCache; minified h_2). Nothing is drawn, so each returns its modifier unchanged.
package androidx.compose.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun s_2.clip(shape: Shape): s_2 = this
fun s_2.alpha(alpha: Float): s_2 = this
fun s_2.rotate(degrees: Float): s_2 = this
fun s_2.scale(scale: Float): s_2 = this
fun s_2.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = elevation > 0f,
               ambientColor: Color = 0xFF000000L shl 32, spotColor: Color = 0xFF000000L shl 32): s_2 = this
fun s_2.drawBehind(onDraw: DrawScope.() -> Unit): s_2 = this
fun s_2.drawWithContent(onDraw: ContentDrawScope.() -> Unit): s_2 = this
fun s_2.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): s_2 = this

/** What drawWithCache's block returns. */
class DrawResult internal constructor(val block: Any?)

/** The receiver of drawWithCache: the size, and the draw blocks it hands back. */
interface CacheDrawScope : Density {
    val size: Size
    fun onDrawBehind(block: (ContentDrawScope) -> Unit): DrawResult = DrawResult(block)
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}

/** Minified draw modifiers: [a] alpha, [b] clip, [h] rotate. */
object h_2 {
    @JvmStatic fun a(modifier: s_2, alpha: Float): s_2 = modifier.alpha(alpha)
    @JvmStatic fun b(modifier: s_2, shape: Shape): s_2 = modifier.clip(shape)
    @JvmStatic fun h(modifier: s_2, degrees: Float): s_2 = modifier.rotate(degrees)
}
