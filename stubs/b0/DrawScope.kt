// Part of the Compose stand-in: DrawScope (minified b0.f) and Stroke (minified b0.j_2). Nothing is drawn: the draw calls are accepted and do nothing.
package b0

import a0.c_2
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Density

/** Fill or Stroke. */
sealed class DrawStyle

object Fill : DrawStyle()

/** Minified Stroke: Java and minified Kotlin build it as `j_2(width, miter, cap, join, pathEffect, default)`. */
class j_2(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
    val pathEffect: PathEffect? = null,
) : DrawStyle() {
    /**
     * Of the mask [default], only bit 2 (miter left to its default) is applied; when the width,
     * cap, join or pathEffect bit is set, the passed value is still used, where Compose's default
     * constructor would put 0f, Butt, Miter or null.
     */
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, default: Int) :
        this(width, if (default and 2 != 0) 4f else miter, StrokeCap(cap), StrokeJoin(join), pathEffect)
}

/**
 * Where a Canvas or a draw modifier draws: its [size] and density. Offsets, sizes and corner
 * radii come as objects or, where minified code computed them, as packed Longs (overloads).
 */
interface f : Density {
    val size: a0.f
    val center: c_2 get() = size.center

    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: c_2 = c_2.Zero, size: a0.f = this.size,
                alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: c_2 = c_2.Zero, size: a0.f = this.size,
                alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long,
                alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long,
                alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2, center: c_2 = this.center, alpha: Float = 1f,
                   style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2, center: c_2 = this.center, alpha: Float = 1f,
                   style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawLine(color: Color, start: c_2, end: c_2, strokeWidth: Float = 0f, cap: StrokeCap = StrokeCap.Butt,
                 pathEffect: PathEffect? = null, alpha: Float = 1f) {}
    fun drawLine(color: Color, start: Long, end: Long, strokeWidth: Float = 0f, cap: StrokeCap = StrokeCap.Butt,
                 pathEffect: PathEffect? = null, alpha: Float = 1f) {}
    fun drawRect(color: Color, topLeft: c_2 = c_2.Zero, size: a0.f = this.size, alpha: Float = 1f, style: DrawStyle = Fill,
                 colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRect(brush: Brush, topLeft: c_2 = c_2.Zero, size: a0.f = this.size, alpha: Float = 1f, style: DrawStyle = Fill,
                 colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRoundRect(color: Color, topLeft: c_2 = c_2.Zero, size: a0.f = this.size, cornerRadius: a0.a_2 = a0.a_2.Zero,
                      style: DrawStyle = Fill, alpha: Float = 1f, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRoundRect(brush: Brush, topLeft: c_2 = c_2.Zero, size: a0.f = this.size, cornerRadius: a0.a_2 = a0.a_2.Zero,
                      alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawRoundRect(color: Color, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle = Fill, alpha: Float = 1f) {}
    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                 blendMode: BlendMode = BlendMode.SrcOver) {}
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                 blendMode: BlendMode = BlendMode.SrcOver) {}

    /** drawPoints(points, color, strokeWidth). */
    fun O(points: List<c_2>, color: Long, strokeWidth: Float) {}

    /** drawCircle(brush, radius, packed center). */
    fun e0(brush: Brush, radius: Float, center: Long) {}

    /**
     * D ignores its mask, and J ignores its mask and blendMode, so a radius or center left to its
     * default is taken as passed, not as half the smaller side or the scope's center as in
     * Compose.
     */
    companion object {
        /** drawRoundRect$default(scope, color, topLeft, size, cornerRadius, style, alpha, default). */
        @JvmStatic
        fun D(scope: f, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, default: Int) =
            scope.drawRoundRect(color, topLeft, size, cornerRadius, style ?: Fill, alpha)

        /** drawPath$default(scope, path, color, alpha, style, default). */
        @JvmStatic
        fun E(scope: f, path: Path, color: Long, alpha: Float, style: DrawStyle?, default: Int) =
            scope.drawPath(path, color, if (default and 4 != 0) 1f else alpha, style ?: Fill)

        /** drawCircle$default(scope, color, radius, packed center, style, blendMode, default). */
        @JvmStatic
        fun J(scope: f, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, default: Int) =
            scope.drawCircle(color, radius, c_2(center), 1f, style ?: Fill)

        /** drawRect$default(scope, brush, topLeft, size, alpha, style, default) (the name drawing.DrawingScope uses). */
        @JvmStatic
        fun drawRectDefaults(scope: f, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, default: Int) =
            scope.drawRect(brush, if (default and 2 != 0) c_2.Zero else c_2(topLeft), if (default and 4 != 0) scope.size else a0.f(size),
                if (default and 8 != 0) 1f else alpha, style ?: Fill)
    }
}
