// Part of the Compose stand-in: Brush.linearGradient$default under the renamed name the app's files use.
package brushes

import androidx.compose.ui.graphics.Brush

object BrushFactory {
    @JvmStatic
    fun linearGradient(colorStops: Array<out Pair<Float, Any>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*colorStops, start = a0.c_2(start), end = a0.c_2(end))
}
