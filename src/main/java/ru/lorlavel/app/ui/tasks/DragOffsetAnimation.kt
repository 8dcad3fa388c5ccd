/*
 * Applies one drag step to a swipe offset without animation. It adds the drag delta to the current
 * offset and passes that sum, with 0 and maxPx, to a0_2.b before snapping. The extra constructor
 * only discards its continuation argument.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.google.android.gms.internal.mlkit_vision_barcode.a0_2
import kotlinx.coroutines.CoroutineScope

internal class DragOffsetAnimation(private val offsetX: Animatable<Float, AnimationVector1D>, private val drag: Float, private val maxPx: Float) :
   suspend (CoroutineScope) -> Unit {
  /** The form Java launches, with an unused continuation. */
  constructor(offsetX: Animatable<Float, AnimationVector1D>, drag: Float, maxPx: Float, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(offsetX, drag, maxPx)

  override suspend fun invoke(scope: CoroutineScope) {
    offsetX.snapTo(a0_2.b(offsetX.value + drag, 0.0f, maxPx))
  }
}
