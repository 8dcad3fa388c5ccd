/*
 * An upload result; built without arguments, success defaults to false and url to null.
 */
package ru.lorlavel.app.data.model

data class ImageUploadResponse(
    val success: Boolean = false,
    val url: String? = null
)
