/*
 * Pairs a required quantity with a user id; neither field has a default.
 */
package ru.lorlavel.app.data.model

data class UpdateQuantityRequest(
    val quantity: Int,
    val userId: Int
)
