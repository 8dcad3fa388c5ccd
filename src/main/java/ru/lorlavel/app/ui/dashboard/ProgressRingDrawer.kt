/*
 * Draws a progress ring into the DrawScope it is invoked with: first a full-circle track, then a
 * progress arc over it. Both arcs use the same stroke, inset and size.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ProgressRingDrawer(
    private val trackColor: Color,
    private val progressColor: Color,
    private val progress: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val stroke = Stroke(width = 8.dp.toPx(), cap = StrokeCap.Round)
            // The inset is half the 8dp stroke. A stroke is centred on the arc's path, so the
            // outer edge just touches the bounds. For example, a 100px box at density 1 gives a
            // 92×92 arc at (4,4), and its stroke spans 0 to 100.
            val padding = 4.dp.toPx()
            val arcSize = Size(
                size.width - padding * 2,
                size.height - padding * 2
            )
            val start = Offset(padding, padding)
            drawArc(
                color = trackColor,
                startAngle = 0.0F,
                sweepAngle = 360.0F,
                useCenter = false,
                topLeft = start,
                size = arcSize,
                style = stroke
            )
            // [progress] is a sweep in degrees, not a fraction: 180 draws half the ring. It starts
            // at −90°, the top, and runs clockwise.
            drawArc(
                color = progressColor,
                startAngle = -90.0F,
                sweepAngle = progress,
                useCenter = false,
                topLeft = start,
                size = arcSize,
                style = stroke
            )
        }
    }
}
