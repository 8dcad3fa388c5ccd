/*
 * Pairs a phone number with a password as one request payload.
 */
package ru.lorlavel.app.data.model

data class CheckServersRequest(
    val phone: String,
    val password: String
)
