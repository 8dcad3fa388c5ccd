package ru.lorlavel.app.ui.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlin.math.max

/**
 * Reads the picture at [uri], scales it down so that neither side exceeds [maxSide] and gives it
 * as JPEG bytes; null when it cannot be read.
 */
@Suppress("FunctionName")
fun LoadScaledBitmap(uri: String, context: Context, maxSide: Int): ByteArray? = runCatching {
    val source = Uri.parse(uri)
    val bitmap = context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) } ?: return null
    val scale = maxSide.toFloat() / max(bitmap.width, bitmap.height)
    val scaled = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true)
    } else bitmap
    ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
}.getOrNull()
