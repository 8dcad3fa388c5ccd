/*
 * Holds the latest attempt, if any, and a pending form count that defaults to zero.
 */
package ru.lorlavel.app.data.model

data class CertificationData(
    val lastAttempt: CertificationAttempt?,
    val pendingForms: Int = 0
)
