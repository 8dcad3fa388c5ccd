/*
 * Describes a device for registration, with a nullable token; platform and device type default to
 * android and phone.
 */
package ru.lorlavel.app.data.model

data class RegisterDeviceRequest(
    val fingerprint: String,
    val deviceToken: String?,
    val platform: String = "android",
    val appVersion: String,
    val os: String,
    val deviceType: String = "phone"
)
