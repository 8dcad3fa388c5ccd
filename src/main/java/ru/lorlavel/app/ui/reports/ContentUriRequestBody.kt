/*
 * Streams the bytes behind a content Uri into an OkHttp request body and stops the upload with an
 * IOException as soon as more than maxBytes have been read. The size reported by contentLength
 * comes from the caller, and writeTo opens a new stream from the owner's ContentResolver on each
 * call and closes it when done.
 */
package ru.lorlavel.app.ui.reports

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Тело запроса: читает байты из [Uri] через ContentResolver и обрывает загрузку,
 * если прочитано больше [maxBytes].
 */
internal class ContentUriRequestBody(
    private val mimeType: String,
    private val sizeBytes: Long?,
    private val owner: EverydayReportViewModel,
    private val uri: Uri,
    private val maxBytes: Long,
    private val tooLargeMessage: String
) : RequestBody() {
    override fun contentType() = mimeType.toMediaTypeOrNull()

    /**
     * When the provider gave no size, -1 marks the length as unknown to OkHttp.
     */
    override fun contentLength(): Long = sizeBytes ?: -1L

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // openInputStream can return null, and that case is turned into an IOException so the
        // request fails instead of sending an empty body.
        val input = owner.context.contentResolver.openInputStream(uri) ?: throw IOException(
            r5.b("Не удалось прочитать файл", "Unable to read file")
        )
        input.use { stream ->
            val output = sink.outputStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var totalBytes = 0L
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                totalBytes += read
                // The check runs before the write, so the chunk that crosses the limit is never
                // sent. With maxBytes at 10 MiB, the read that brings the total to 10 MiB + 1
                // throws. This also covers a missing or understated sizeBytes.
                if (totalBytes > maxBytes) {
                    throw IOException(tooLargeMessage)
                }
                output.write(buffer, 0, read)
            }
        }
    }
}
