/*
 * Metadata for a stored report file, with a display size and an image check based on the MIME
 * type.
 */
package ru.lorlavel.app.data.model

import com.google.android.gms.internal.mlkit_vision_barcode.r5

data class EverydayReportFile(
    val url: String,
    val key: String,
    val name: String,
    val size: Long,
    val mimeType: String
) {
    val humanSize: String
        get() = r5.a(size)

    /**
     * Case-sensitive prefix match, so image/png passes but Image/PNG does not.
     */
    fun isImage(): Boolean = mimeType.startsWith("image/")
}
