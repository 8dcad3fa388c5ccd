/*
 * Holds string-keyed answers whose values are typed Any, so any object fits.
 */
package ru.lorlavel.app.data.model

data class SubmitCertificationRequest(
    val answers: Map<String, Any>,
)
