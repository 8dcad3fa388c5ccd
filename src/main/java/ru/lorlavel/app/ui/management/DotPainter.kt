/*
 * Draws a vector as a square dot centred on a given point, with a caller-supplied alpha and scale
 * and a dark tint from WaiterModeStyles.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter

internal class DotPainter(private val size: Float, private val vector: VectorPainter) :
    (DrawScope, Offset, Float, Float) -> Unit {
    override fun invoke(scope: DrawScope, center: Offset, alpha: Float, scale: Float) {
        // Side length grows linearly with both factors, e.g. size 2 and scale 0.5 give 15.
        val dotSize = 15 * size * scale
        with(scope) {
            // Shifting by half the side puts the dot's centre on the given point rather than its
            // top-left corner.
            translate(center.x - dotSize / 2f, center.y - dotSize / 2f) {
                with(vector) {
                    draw(
                        size = com.google.android.gms.internal.mlkit_vision_common.F2_2.a(dotSize, dotSize),
                        alpha = alpha,
                        colorFilter = ColorFilter.tint(
                            WaiterModeStyles.colorDark,
                            BlendMode.SrcIn
                        )
                    )
                }
            }
        }
    }
}
