/*
 * Turns a photo URI into upright, downscaled JPEG bytes, uploads them, and pairs the resulting URL
 * with the bytes. The stream is opened twice: once to decode the pixels and once to read the EXIF
 * orientation. Any failure while decoding or processing gives null bytes, and the upload is then
 * skipped.
 */
package ru.lorlavel.app.ui.checklists

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

internal suspend fun ChecklistViewModel.compressPhoto(uriString: String): NamedBytes {
    val bytes = runCatching {
            val uri = Uri.parse(uriString)
            // 1) Decode the full-resolution bitmap.
            val original = context.contentResolver.openInputStream(uri)
                ?.use { BitmapFactory.decodeStream(it) } ?: return@runCatching null

            // 2) Re-apply the EXIF rotation so portrait shots stay upright.
            val degrees = context.contentResolver.openInputStream(uri)?.use {
                // Mirrored and other orientations fall through to 0, so only pure rotations are
                // corrected.
                when (ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            } ?: 0f
            val rotated = if (degrees == 0f) original else {
                val m = Matrix().apply { postRotate(degrees) }
                // The filter flag smooths the rotated pixels, and a turn of 90 or 270 degrees
                // swaps the width and height.
                Bitmap.createBitmap(original, 0, 0, original.width, original.height, m, true)
            }

            // 3) Scale down so the longest side is at most 2560 px.
            val longest = maxOf(rotated.width, rotated.height)
            val scaled = if (longest > 2560) {
                // For example, 4000x3000 gives f = 0.64, which yields 2560x1920; the coercion
                // keeps a very thin side from rounding to zero.
                val f = 2560f / longest
                Bitmap.createScaledBitmap(
                    rotated,
                    (rotated.width * f).toInt().coerceAtLeast(1),
                    (rotated.height * f).toInt().coerceAtLeast(1),
                    true
                )
            } else rotated

            // 4) Compress to JPEG.
            ByteArrayOutputStream().also {
                scaled.compress(Bitmap.CompressFormat.JPEG, 85, it)
            }.toByteArray()
        }.getOrNull()
    // The compressed bytes are returned even when the upload yields no URL.
    val url = bytes?.let { uploadImage(it) }
    return NamedBytes(url, bytes)
}
