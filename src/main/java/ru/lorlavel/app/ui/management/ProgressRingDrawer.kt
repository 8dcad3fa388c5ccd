/*
 * Paints a background driven by progress. It lays down a solid start color, then a cool radial
 * glow centred at 38% of the height with radius 520 × sizeScale. On top comes a warm glow at 42%
 * with radius 360 × sizeScale, whose opacity grows with progress.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy

internal class ProgressRingDrawer(
        private val sizeScale: Float,
        private val progress: Double,
    ) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(WaiterModeStyles.colorStart)
        val ringBrush = Brush.radialGradient(
            colors = listOf(
                WaiterModeStyles.colorAccent.copy(alpha = 0.9f),
                WaiterModeStyles.colorGreen.copy(alpha = 0.6f),
                Color.Transparent,
            ),
            center = Offset(drawScope.size.width / 2, drawScope.size.height * 0.38f),
            radius = 520 * sizeScale,
        )
        drawScope.drawRect(brush = ringBrush)
        val warmRingBrush = Brush.radialGradient(
            colors = listOf(WaiterModeStyles.colorOrange.copy(alpha = 0.08f), Color.Transparent),
            center = Offset(drawScope.size.width / 2, drawScope.size.height * 0.42f),
            radius = 360 * sizeScale,
        )
        // The input (progress − 0.6) / 0.6 is 0 at progress 0.6 and 1 at 1.2 before it goes
        // through clamp01 and easeOutCubic. For example, progress 0.9 gives 0.5.
        drawScope.drawRect(
            brush = warmRingBrush,
            alpha = WaiterModeStyles.easeOutCubic(WaiterModeStyles.clamp01((progress - 0.6) / 0.6)).toFloat(),
        )
    }
}
