/*
 * Upload result made of a success flag and a file record that may be null.
 */
package ru.lorlavel.app.data.model

data class EverydayFileUploadResponse(
    val success: Boolean,
    val file: EverydayReportFile?
)
