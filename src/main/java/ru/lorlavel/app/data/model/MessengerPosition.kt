/*
 * Pairs a required position id with an optional name that defaults to null.
 */
package ru.lorlavel.app.data.model

data class MessengerPosition(
    val id: Int,
    val name: String? = null,
)
