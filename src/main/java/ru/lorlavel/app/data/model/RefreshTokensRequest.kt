/*
 * Carries a token string together with a list of tenant id strings.
 */
package ru.lorlavel.app.data.model

data class RefreshTokensRequest(
    val token: String,
    val tenantIds: List<String>
)
