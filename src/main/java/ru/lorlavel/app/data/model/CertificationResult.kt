/*
 * Holds one certification attempt with its form and answers, and derives pass or fail.
 */
package ru.lorlavel.app.data.model

data class CertificationResult(
    val id: Int,
    val createdAt: String,
    val status: String,
    val score: Double?,
    val form: CertificationResultForm,
    val answers: List<CertificationAnswerDetail>
) {
    /**
     * A null score counts as 0.0, so a checked attempt without a score fails.
     */
    val isPassed: Boolean
        get() = status == "checked" && (score ?: 0.0) >= 85.0
}
