// Part of the Compose stand-in: DrawScope and Brush factories under the renamed names the app's files use.
package drawing

import androidx.compose.ui.graphics.Brush

typealias DrawingScope = b0.f

/** Brush.radialGradient$default. */
object GradientBrushes {
    @JvmStatic
    fun radialGradient(colors: List<*>, center: Long, radius: Float, default: Int): Brush =
        Brush.radialGradient(colors.filterNotNull(), a0.c_2(center), radius)
}
