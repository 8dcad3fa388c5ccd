/*
 * Immutable record of a floor call with its status, level and two flags about the current user.
 */
package ru.lorlavel.app.data.model

data class FloorCall(
    val id: Int,
    val roleId: Int,
    val title: String,
    val reason: String? = null,
    val comment: String? = null,
    val status: String,
    val createdAt: String,
    val level: Int,
    val forMe: Boolean,
    val acceptedByMe: Boolean
)
