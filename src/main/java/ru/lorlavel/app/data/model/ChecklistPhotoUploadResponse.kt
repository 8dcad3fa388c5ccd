/*
 * Without arguments it defaults to success false and a null url.
 */
package ru.lorlavel.app.data.model

data class ChecklistPhotoUploadResponse(
    val success: Boolean = false,
    val url: String? = null
)
