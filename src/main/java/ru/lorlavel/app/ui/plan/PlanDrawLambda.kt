/*
 * Draws one of three fixed shapes over the whole DrawScope area in the given colour, chosen by
 * lambdaId, with dp sizes converted to pixels using the scope's density.
 */
package ru.lorlavel.app.ui.plan

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class PlanDrawLambda(private val color: Color, private val lambdaId: Int) : Function1<DrawScope, Unit> {

    // 0 — вертикальная линия по правому краю, 1 — пунктирная рамка со скруглёнными углами,
    // иначе — диагональная штриховка.
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (lambdaId) {
                0 -> {
                    // Both ends use x equal to the full width, so the 1 dp line runs down the
                    // right edge from top to bottom.
                    val start = Offset(size.width, 0f)
                    val end = Offset(size.width, size.height)
                    val strokeWidth = 1.dp.toPx()
                    drawLine(
                        color = color,
                        start = start,
                        end = end,
                        strokeWidth = strokeWidth,
                    )
                }
                1 -> {
                    val stroke = Stroke(
                        width = 1.5.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 7f), 0f),
                    )
                    val r = 10.dp.toPx()
                    // No offset or size is passed, so the rectangle covers the whole drawing area.
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(r, r),
                        style = stroke,
                    )
                }
                else -> {
                    val step = 8.dp.toPx()
                    // Starting at -height makes the first 45-degree stroke end at (0, 0) so the
                    // left corner is hatched; for example, height 40 px, width 100 px and step 8
                    // px give x = -40, -32 … 96, which is 18 lines.
                    var x = -size.height
                    while (x < size.width) {
                        drawLine(
                            color = color,
                            start = Offset(x, size.height),
                            end = Offset(size.height + x, 0f),
                            strokeWidth = 2.dp.toPx(),
                        )
                        x += step
                    }
                }
            }
        }
    }
}
