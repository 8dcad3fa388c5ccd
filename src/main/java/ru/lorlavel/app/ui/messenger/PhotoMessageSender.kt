/*
 * Sends a picked photo as a chat message in three steps: it reads the image off the main thread,
 * uploads the bytes to get a content value, and then posts an "image" message carrying that value.
 * The sending and uploading flags are raised at the start. Each failing step returns early through
 * onSendFailed with its own text. Success clears both flags and appends the returned message.
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.lorlavel.app.data.model.SendMessageRequest
import ru.lorlavel.app.ui.tasks.LoadScaledBitmap
import ru.lorlavel.app.ui.tasks.TaskImageUploader

/**
 * Загрузка сжатого фото на сервер и отправка сообщения с attachmentUrl.
 * Ошибки показываются через [MessengerViewModel2.onSendFailed], который снимает флаги отправки.
 */
internal suspend fun MessengerViewModel2.sendPhotoMessageInternal(uriString: String) {
    // Clearing both error fields here makes a previous failure's text disappear as soon as a new
    // attempt starts.
    _uiState.update { it.copy(isSending = true, isUploadingPhoto = true, error = null, photoError = null) }
    // File reading runs on Dispatchers.IO; a null result means the photo could not be read.
    val bytes = withContext(Dispatchers.IO) { LoadScaledBitmap(uriString, appContext, 2000) }
    if (bytes == null) {
        onSendFailed(
            r5.b(
                "Не удалось прочитать фото. Проверьте в настройках телефона, что приложению разрешён доступ к фото, и выберите снимок заново.",
                "Couldn't read the photo. Check in the phone settings that the app is allowed to access photos, then pick the shot again.",
            ),
        )
        return
    }
    // The upload result becomes the message content, and null counts as a failed upload.
    val uploaded = TaskImageUploader.uploadImageForUrl(apiService, bytes)
    if (uploaded == null) {
        onSendFailed(
            r5.b(
                "Фото не загрузилось на сервер. Проверьте связь и попробуйте ещё раз.",
                "The photo didn't reach the server. Check your connection and try again.",
            ),
        )
        return
    }
    runCatching {
        val request = SendMessageRequest(
            conversationId = conversationId,
            content = uploaded,
            topicId = topicId,
            messageType = "image",
        )
        apiService.sendMessage(request)
    }.onSuccess { message ->
        _uiState.update { state ->
            // Сообщение могло уже прийти другим путём — не добавляем дубликат
            if (state.messages.any { it.id == message.id }) {
                // When the message is already present, only the flags are cleared and the existing
                // copy is kept.
                state.copy(isSending = false, isUploadingPhoto = false)
            } else {
                state.copy(
                    messages = state.messages + message,
                    isSending = false,
                    isUploadingPhoto = false,
                )
            }
        }
    }.onFailure {
        onSendFailed(
            r5.b(
                "Фото загрузилось, но сообщение не отправилось. Попробуйте ещё раз.",
                "The photo was uploaded but the message wasn't sent. Please try again.",
            ),
        )
    }
}
