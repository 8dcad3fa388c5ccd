/*
 * Uploads one picked file for a report field and merges the result into the owner's UI state. A
 * byte limit is derived from the field: the default is 100 MB, the floor is 1, and PDFs get at
 * least 100. That limit is checked first against the size the content provider reports, and again
 * while ContentUriRequestBody streams the bytes. The file goes out as a multipart "file" part
 * together with a text part. Any failure other than cancellation is shown as a validation error on
 * the field. On success the file replaces or joins the field's files, unless the screen's date
 * changed while the upload ran.
 */
package ru.lorlavel.app.ui.reports

import android.net.Uri
import android.provider.OpenableColumns
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import ru.lorlavel.app.data.model.EverydayReportField
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Загружает выбранный файл для поля отчёта, затем обновляет состояние экрана
 * или показывает ошибку у поля.
 */
internal class UploadReportFileAction(
    private val field: EverydayReportField,
    private val fileName: String,
    private val mimeType: String,
    private val owner: EverydayReportViewModel,
    private val uri: Uri
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The date is captured before the upload so that a result arriving after the user switched
        // dates can be dropped.
        val requestedDate = owner.mutableUiState.value.date
        val uploaded = try {
            // A null limit becomes 100, and 0 or a negative value becomes 1.
            val limitMb = (field.maxFileSizeMb ?: 100).toLong().coerceAtLeast(1)
            val adjustedLimitMb =
                if (mimeType == "application/pdf" || fileName.endsWith(".pdf", ignoreCase = true)) {
                    // For PDFs a field limit of 20 rises to 100, while a limit of 150 stays 150.
                    limitMb.coerceAtLeast(100L)
                } else {
                    limitMb
                }
            // For example, 5 MB becomes 5 * 1024 * 1024 = 5,242,880 bytes.
            val maxBytes = adjustedLimitMb * 1024L * 1024L
            val tooLargeMessage = r5.b(
                "Файл слишком большой. Отсканируйте в меньшем качестве или разделите на несколько файлов",
                "File is too large. Scan it at a lower quality or split it into several files"
            )
            // A null cursor or a null SIZE column leaves fileSize null. The limit is then enforced
            // only while streaming.
            val fileSize = withContext(Dispatchers.IO) {
                owner.context.contentResolver.query(
                    uri,
                    arrayOf(OpenableColumns.SIZE),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        cursor.getLong(0)
                    } else {
                        null
                    }
                }
            }
            // Rejecting a known oversize file here avoids opening a connection at all.
            if (fileSize != null && fileSize > maxBytes) {
                throw IOException(tooLargeMessage)
            }
            val requestBody =
                ContentUriRequestBody(
                    mimeType = mimeType,
                    sizeBytes = fileSize,
                    owner = owner,
                    uri = uri,
                    maxBytes = maxBytes,
                    tooLargeMessage = tooLargeMessage
                )
            val part =
                MultipartBody.Part.createFormData("file", fileName, requestBody)
            // This part carries the field's configured limit (default 100), not adjustedLimitMb.
            val maxPart = (field.maxFileSizeMb ?: 100).toString()
                .toRequestBody("text/plain".toMediaType())
            owner.apiService.uploadEverydayFile(part, maxPart)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            owner.showValidationError(field.id, uploadErrorMessage(error))
            // Returning here skips the state update below.
            return
        }
        val uploadedFile = uploaded.file
        if (uploaded.success && uploadedFile != null) {
            val currentState = owner.mutableUiState.value
            // A result for a date the user has left is discarded.
            if (currentState.date != requestedDate) return
            val fieldId = field.id
            // A single-file field replaces its previous file, while a multi-file field appends to
            // its list.
            val current = if (field.allowMultiple) {
                currentState.fileFields[fieldId].orEmpty()
            } else {
                emptyList()
            }
            owner.mutableUiState.value = currentState.copy(
                fileFields = currentState.fileFields + (fieldId to current + uploadedFile),
                uploadingFieldIds = currentState.uploadingFieldIds - fieldId,
                failedUploadFieldIds = currentState.failedUploadFieldIds - fieldId
            )
        } else {
            // This branch covers a response with success false or with no file.
            owner.showValidationError(
                field.id,
                r5.b(
                    "Файл не загрузился. Попробуйте ещё раз",
                    "File upload failed. Please try again"
                )
            )
        }
    }

    /**
     * The message is picked in order. A 413 gives the too-large text, and 5xx gives a text with
     * the status code. Other HTTP codes use the server's JSON "error", then the exception message,
     * then a generic text. Non-HTTP errors, such as the IOException from the size checks, use
     * their own message.
     */
    private fun uploadErrorMessage(error: Throwable): String =
        if (error is HttpException) {
            when {
                error.code() == 413 -> r5.b(
                    "Файл слишком большой для загрузки. Отсканируйте в меньшем качестве или разделите на несколько файлов",
                    "The file is too large to upload. Scan it at a lower quality or split it into several files"
                )
                error.code() >= 500 -> r5.c(
                    "Файл не загрузился (ошибка сервера %d). Попробуйте ещё раз",
                    "File upload failed (server error %d). Please try again",
                    error.code()
                )
                else -> error.bodyErrorMessage() ?: error.message ?: r5.b(
                    "Не удалось загрузить файл",
                    "Failed to upload file"
                )
            }
        } else {
            error.message ?: r5.b(
                "Не удалось загрузить файл",
                "Failed to upload file"
            )
        }

    private fun HttpException.bodyErrorMessage(): String? {
        // Any failure reading the body, a missing body or a blank body yields null.
        val body = runCatching { response()?.errorBody()?.string() }.getOrNull()?.takeIf(String::isNotBlank) ?: return null
        // Parsing that fails, a non-object body, or a missing or blank "error" string also yields
        // null.
        return runCatching {
            JsonParser.parseString(body)
                .asJsonObject
                .get("error")
                ?.asString
        }.getOrNull()?.takeIf(String::isNotBlank)
    }
}
