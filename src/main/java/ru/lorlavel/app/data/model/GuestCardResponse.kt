/*
 * Wraps a single non-null guest card as one response object.
 */
package ru.lorlavel.app.data.model

data class GuestCardResponse(
    val guest: GuestCard,
)
