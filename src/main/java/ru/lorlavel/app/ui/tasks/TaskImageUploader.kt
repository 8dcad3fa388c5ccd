/*
 * Uploads task images to the app API as multipart parts named "file" with a JPEG content type,
 * returning an attachment record or just the URL, or null when either the image or the request
 * fails.
 */
package ru.lorlavel.app.ui.tasks

import android.content.Context
import app.api.AppApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.lorlavel.app.data.model.TaskAttachment

object TaskImageUploader {

    suspend fun uploadImage(
        context: Context,
        api: AppApiService,
        uri: String,
    ): TaskAttachment? {
        // Loading and scaling run on the IO dispatcher; a null result ends the upload before any
        // request is made.
        val compressed = withContext(Dispatchers.IO) {
            LoadScaledBitmap(uri, context, 2000)
        } ?: return null
        val part = MultipartBody.Part.createFormData(
            "file", "image.jpg",
            compressed.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, compressed.size)
        )
        // runCatching turns any exception from the upload into null, so callers cannot tell a
        // failed request from a missing image.
        val url = runCatching { api.uploadTaskImage(part).url }.getOrNull() ?: return null
        return TaskAttachment(url, "image/jpeg", "image.jpg")
    }

    suspend fun uploadImageForUrl(api: AppApiService, bytes: ByteArray): String? {
        val part = MultipartBody.Part.createFormData(
            "file", "image.jpg",
            bytes.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, bytes.size)
        )
        return runCatching { api.uploadImage(part).url }.getOrNull()
    }
}
