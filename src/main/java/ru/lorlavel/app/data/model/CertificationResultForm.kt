/*
 * Groups a certification form's id and title with its questions.
 */
package ru.lorlavel.app.data.model

data class CertificationResultForm(
    val id: Int,
    val title: String,
    val questions: List<CertificationQuestion>
)
