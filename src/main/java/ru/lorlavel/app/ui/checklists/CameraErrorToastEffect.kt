package ru.lorlavel.app.ui.checklists

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/** Toast для cameraError и сброс сообщения. */
internal fun CameraErrorToastEffect(
    context: Context,
    err: String,
    cameraError: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(context, err, Toast.LENGTH_SHORT).show()
    cameraError.value = null
}
