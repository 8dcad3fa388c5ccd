package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.internal.mlkit_vision_common.x3_2

// Подтягиваем внешние изменения text в локальное значение поля. Реагируем только на реальное
// расхождение с текстом в поле; курсор при этом ставится в конец строки.
internal suspend fun syncTextFieldContinuation(
    text: String,
    localState: MutableState<TextFieldValue>,
) {
    // Equal text leaves the whole value untouched, keeping the user's selection and composition.
    if (localState.value.text != text) {
        localState.value = TextFieldValue(text, x3_2.a(text.length, text.length))
    }
}
