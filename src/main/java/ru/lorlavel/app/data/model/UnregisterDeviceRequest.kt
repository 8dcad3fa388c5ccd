/*
 * Wraps one required device token, with no default value and no null allowed.
 */
package ru.lorlavel.app.data.model

data class UnregisterDeviceRequest(
    val deviceToken: String
)
