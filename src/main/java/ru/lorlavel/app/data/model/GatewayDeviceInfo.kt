/*
 * Describes the client device by its OS, defaulting deviceType to "phone" and browser to "Android
 * App".
 */
package ru.lorlavel.app.data.model

data class GatewayDeviceInfo(
    val os: String,
    val deviceType: String = "phone",
    val browser: String = "Android App"
)
