/*
 * Pairs a User with an approval flag as one result.
 */
package ru.lorlavel.app.data.model

data class LoginResult(
    val user: User,
    val isApproved: Boolean
)
