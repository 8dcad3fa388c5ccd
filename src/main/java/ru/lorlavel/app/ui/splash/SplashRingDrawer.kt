/*
 * Draws the wrapped content, then a rounded-rectangle outline over it, each time it is invoked
 * with a scope.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_common.A2_2
import com.google.android.gms.internal.mlkit_vision_common.C2_2
import com.google.android.gms.internal.mlkit_vision_common.F2_2

class SplashRingDrawer(
    private val radius: Float,
    private val strokeWidth: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // The size passed is the area less twice radius each way, so 200 by 100 with radius 8
        // gives 184 by 84; the line is always 1.5 dp wide, and strokeWidth only sets the corner
        // radius.
        scope.drawRoundRect(
            color = x_2.b(0.4f, x_2.c),
            topLeft = C2_2.a(this.radius, this.radius),
            size = F2_2.a(scope.size.width - radius * 2, scope.size.height - radius * 2),
            cornerRadius = A2_2.a(strokeWidth, strokeWidth),
            style = Stroke(width = scope.run { 1.5.dp.toPx() })
        )
    }
}
