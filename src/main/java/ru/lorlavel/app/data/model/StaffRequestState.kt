/*
 * Records a request's id and status string, with a fail reason and order number that stay null
 * unless given.
 */
package ru.lorlavel.app.data.model

data class StaffRequestState(
    val id: Int,
    val status: String,
    val failReason: String? = null,
    val orderNumber: Int? = null,
)
