/*
 * Carries the registered device's id and whether it is approved.
 */
package ru.lorlavel.app.data.model

data class RegisterDeviceResponse(val id: Int, val isApproved: Boolean)
