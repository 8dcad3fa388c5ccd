/*
 * Draws a ring marker: a 2 dp outline circle in [color] filling the draw area, then a 2 dp
 * round-capped arc in [secondaryColor] on top of it.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class DualArcDrawer(
    val color: Color,
    val secondaryColor: Color
) : (DrawScope) -> Unit {
    override operator fun invoke(scope: DrawScope) {
        with(scope) {
            drawCircle(color = color, style = Stroke(width = 2.dp.toPx()))
            // The arc is drawn second so it covers the circle. At -90 degrees it starts at twelve
            // o'clock, and the sweep runs clockwise.
            drawArc(
                color = secondaryColor,
                startAngle = -90f,
                sweepAngle = 90.936005f,
                useCenter = false,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}
