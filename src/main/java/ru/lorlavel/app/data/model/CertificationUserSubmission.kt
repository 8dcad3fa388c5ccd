/*
 * Holds just a form id, the only field of this submission.
 */
package ru.lorlavel.app.data.model

data class CertificationUserSubmission(
    val formId: Int
)
