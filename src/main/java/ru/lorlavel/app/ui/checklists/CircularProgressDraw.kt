/*
 * Draws a circular progress indicator inside a DrawScope: a full ring in trackColor, with an arc
 * in progressColor on top whose sweep is proportional to progress. The instance itself acts as the
 * draw lambda. It reads progress from a State at draw time, so each redraw picks up the current
 * value.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// Draws a full track ring and, when progress is positive, a progress arc starting at the top.
internal class CircularProgressDraw(private val trackColor: Color, private val progressColor: Color, private val progress: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokePx = with(drawScope) { 5.dp.toPx() }
        val stroke = Stroke(width = strokePx, cap = StrokeCap.Round)
        // The 2.5.dp inset is half of the 5.dp stroke. A stroke is centred on the arc path, so
        // this inset keeps the outer edge of the ring inside the drawing bounds. For example, a
        // 48-pixel box at density 1 gives a 43 by 43 oval placed at (2.5, 2.5).
        val inset = with(drawScope) { 2.5.dp.toPx() }
        val size = Size(drawScope.size.width - inset * 2, drawScope.size.height - inset * 2)
        val topLeft = Offset(inset, inset)

        drawScope.drawArc(
            color = trackColor, startAngle = 0f, sweepAngle = 360f,
            useCenter = false, topLeft = topLeft, size = size, style = stroke,
        )
        if (progress.value > 0f) {
            // The sweep runs clockwise from -90 degrees, which is the top of the ring, so a
            // progress of 0.25 sweeps 90 degrees and ends at the right-hand side.
            drawScope.drawArc(
                color = progressColor, startAngle = -90f, sweepAngle = 360f * progress.value,
                useCenter = false, topLeft = topLeft, size = size, style = stroke,
            )
        }
    }
}
