/*
 * Draws a slide-to-complete track: a centered label and a circular thumb that an Animatable shifts
 * horizontally. The offset and a done flag are remembered here. They are handed to
 * SlideToCompleteGesture with the travel limit, scope and completion callback, and the thumb uses
 * that gesture as its pointer-input block. The label text follows the done flag.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import kotlin.math.roundToInt

class SlideToCompleteBox(
    private val density: Density,
    private val horizontalPadding: Dp,
    private val scope: CoroutineScope,
    private val onComplete: ((Boolean) -> Unit) -> Unit,
) {
    /**
     * Must be called with a BoxWithConstraintsScope, since maxWidth and align come from it.
     */
    @Composable
    operator fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        with(boxScope) {
            // Максимальный сдвиг ползунка в пикселях
            val maxPx = with(density) { (maxWidth - horizontalPadding - 8.dp).toPx() }
            // Remembered so drag progress survives recomposition; the offset lambda below reads
            // it, so the thumb follows its current value.
            val offsetX = remember { Animatable(0f) }
            // Shared with the gesture as doneDelegate; while it is true the label shows the
            // completing text.
            val done = remember { mutableStateOf(false) }
            Text(
                text = if (done.value) r5.b("Завершаем…", "Completing…")
                       else r5.b("Проведите, чтобы завершить",
                                 "Slide to complete"),
                color = AppColors.onAccent,
                fontSize = V6.b(13),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.align(Alignment.Center),
            )
            // Ползунок-галочка
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(4.dp)
                    .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                    .size(horizontalPadding)
                    .clip(CircleShape)
                    .background(AppColors.surface)
                    .pointerInput(
                        Unit,
                        remember(scope, offsetX, maxPx, onComplete) {
                            // Rebuilt when scope, offsetX, maxPx or onComplete change, and given
                            // the same offset and done state that this composable reads.
                            SlideToCompleteGesture(
                                scope = scope,
                                offsetX = offsetX,
                                maxPx = maxPx,
                                onComplete = onComplete,
                                doneDelegate = done,
                            )
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Icon(
                    v5.f(), null,
                    modifier = Modifier.size(18.dp),
                    tint = androidx.compose.ui.graphics.x_2.c,
                )
            }
        }
    }
}
