// Part of the Compose stand-in: the real drawscope names over b0.f (DrawScope) and b0.j_2 (Stroke).
package androidx.compose.ui.graphics.drawscope

typealias DrawScope = b0.f
typealias Stroke = b0.j_2
typealias DrawStyle = b0.DrawStyle
typealias Fill = b0.Fill

/** A DrawScope that can draw the content it decorates (drawWithContent). */
interface ContentDrawScope : DrawScope {
    fun drawContent() {}
}

/** Draws [block] shifted by ([left], [top]); nothing is drawn here, so it runs in place. */
inline fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) = block()

inline fun DrawScope.rotate(degrees: Float, block: DrawScope.() -> Unit) = block()

inline fun DrawScope.scale(scale: Float, block: DrawScope.() -> Unit) = block()
