// Part of the Compose stand-in: paint settings (StrokeCap, StrokeJoin, BlendMode, ColorFilter, PathEffect), graphics layers (GraphicsLayerScope, minified T_2, graphicsLayer, TransformOrigin, CompositingStrategy), Path (minified P) and ImageBitmap.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.s_2 as Modifier
import androidx.compose.ui.unit.Density

/** How a stroke ends: 0 Butt, 1 Round, 2 Square. */
data class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

/** How stroke segments join: 0 Miter, 1 Round, 2 Bevel. */
data class StrokeJoin(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}

/** A blend mode by Compose's numbering (SrcIn 5, DstIn 6, ...). */
data class BlendMode(val value: Int) {
    companion object {
        val Clear = BlendMode(0)
        val Src = BlendMode(1)
        val Dst = BlendMode(2)
        val SrcOver = BlendMode(3)
        val DstOver = BlendMode(4)
        val SrcIn = BlendMode(5)
        val DstIn = BlendMode(6)
        val Modulate = BlendMode(24)
    }
}

/** A colour filter; only tint is used. */
class ColorFilter private constructor(val color: Color, val blendMode: BlendMode) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn) = ColorFilter(color, blendMode)
    }
}

/** A path effect; only dashes are used. */
class PathEffect private constructor(val intervals: FloatArray, val phase: Float) {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f) = PathEffect(intervals, phase)
    }
}

/** How a layer is composited: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
data class CompositingStrategy(val value: Int) {
    companion object {
        val Auto = CompositingStrategy(0)
        val Offscreen = CompositingStrategy(1)
        val ModulateAlpha = CompositingStrategy(2)
    }
}

/** The pivot of a layer's scale and rotation, as fractions of its size. */
data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}

/**
 * What a graphicsLayer block sets. Nothing is drawn, so the values are only kept. The minified
 * setters are `b` alpha, `e` translationX, `g` scaleX, `q` translationY.
 */
interface GraphicsLayerScope : Density {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var transformOrigin: TransformOrigin
    var compositingStrategy: CompositingStrategy
    var clip: Boolean
    var shape: Shape
    val size: Size

    fun b(value: Float) { alpha = value }
    fun e(value: Float) { translationX = value }
    fun g(value: Float) { scaleX = value }
    fun q(value: Float) { translationY = value }
}

/** Minified ReusableGraphicsLayerScope: [b0] the compositing strategy, [c] the mutated-field bits. */
class T_2(override val density: Float = 1f, override val size: Size = Size.Zero) : GraphicsLayerScope {
    @JvmField var b0: Int = 0
    @JvmField var c: Int = 0
    override val fontScale: Float get() = 1f
    override var alpha = 1f
    override var scaleX = 1f
    override var scaleY = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var rotationZ = 0f
    override var cameraDistance = 8f
    override var transformOrigin = TransformOrigin.Center
    override var compositingStrategy: CompositingStrategy
        get() = CompositingStrategy(b0)
        set(value) { b0 = value.value }
    override var clip = false
    override var shape: Shape = RectangleShape
}

/** Layer effects draw nothing here: the modifier is unchanged. */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

fun Modifier.graphicsLayer(
    scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f, translationY: Float = 0f,
    rotationZ: Float = 0f, transformOrigin: TransformOrigin = TransformOrigin.Center, shape: Shape = RectangleShape, clip: Boolean = false,
): Modifier = this

/** A drawable path over an android.graphics.Path ([a]); [b] a reusable oval rect. */
class Path {
    @JvmField val a: android.graphics.Path = android.graphics.Path()
    @JvmField var b: android.graphics.RectF? = null
}

/** Minified path helpers: addRoundRect. */
object P {
    @JvmStatic
    fun b(path: Path, roundRect: a0.e_2) {
        val radii = listOf(roundRect.topLeftCornerRadius, roundRect.topRightCornerRadius, roundRect.bottomRightCornerRadius, roundRect.bottomLeftCornerRadius)
            .flatMap { listOf(a0.firstOf(it), a0.secondOf(it)) }.toFloatArray()
        path.a.addRoundRect(android.graphics.RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom), radii, android.graphics.Path.Direction.CCW)
    }
}

/** Minified ImageBitmap: a bitmap image (what an Image shows). */
class s_2(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

typealias ImageBitmap = s_2

fun android.graphics.Bitmap.asImageBitmap() = s_2(this)
