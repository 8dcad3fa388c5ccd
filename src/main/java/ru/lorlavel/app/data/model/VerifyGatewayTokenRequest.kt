/*
 * Sends a gateway token with a fingerprint and optional device info.
 */
package ru.lorlavel.app.data.model

data class VerifyGatewayTokenRequest(
    val token: String,
    val fingerprint: String,
    val deviceInfo: GatewayDeviceInfo? = null
)
