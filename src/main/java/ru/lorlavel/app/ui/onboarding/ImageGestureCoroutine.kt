package ru.lorlavel.app.ui.onboarding

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** The full-screen photo's pinch and pan: each move goes to [ZoomPanGesture] (scale 1..5, offset cleared at 1). */
class ImageGestureCoroutine(val scale: MutableState<Float>, val offset: MutableState<Offset>, val continuation: Continuation<*>?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val gesture = ZoomPanGesture(scale, offset)
        scope.detectTransformGestures { centroid, pan, zoom, rotation -> gesture.invoke(centroid, pan, zoom, rotation) }
    }
}

/** The full-screen photo's double tap: back to scale 1 with no offset. */
class ImageFlingCoroutine(val scale: MutableState<Float>, val offset: MutableState<Offset>, val continuation: Continuation<*>?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = {
            scale.value = 1f
            offset.value = Offset.Zero
        })
    }
}
