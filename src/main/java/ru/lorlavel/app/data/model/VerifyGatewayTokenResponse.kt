/*
 * Carries success and approval flags together with a user.
 */
package ru.lorlavel.app.data.model

data class VerifyGatewayTokenResponse(
    val success: Boolean,
    val isApproved: Boolean,
    val user: User
)
