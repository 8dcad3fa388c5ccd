/*
 * Describes one task attachment by URL, with the MIME type defaulting to JPEG.
 */
package ru.lorlavel.app.data.model

data class TaskAttachment(
    val url: String,
    val type: String = "image/jpeg",
    val name: String? = null
)
