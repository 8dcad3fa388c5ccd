package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_common.C2_2
import com.google.android.gms.internal.mlkit_vision_common.F2_2

class ProgressRingDrawer(
    private val strokeWidth: Dp,
    private val color: Color,
    private val brush: Brush,
    private val progress: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokePx = with(drawScope) { strokeWidth.toPx() }
        val inset = strokePx / 2f
        val objectSize = F2_2.a(
            drawScope.size.width - strokePx,
            drawScope.size.height - strokePx,
        )
        val topLeft = C2_2.a(inset, inset)
        drawScope.drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = topLeft,
            size = objectSize,
            style = Stroke(
                width = strokePx,
                cap = StrokeCap.Butt,
            ),
        )
        val sweep = progress.value * 360f
        val topLeft2 = C2_2.a(inset, inset)
        drawScope.drawArc(
            brush = brush,
            startAngle = 0f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = topLeft2,
            size = objectSize,
            style = Stroke(
                width = strokePx,
                cap = StrokeCap.Round,
            ),
        )
    }
}
