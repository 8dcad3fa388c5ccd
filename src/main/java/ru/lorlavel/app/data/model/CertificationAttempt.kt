/*
 * Stores an attempt's raw score with an optional date and form title.
 */
package ru.lorlavel.app.data.model

data class CertificationAttempt(
    val score: Double,
    val date: String?,
    val formTitle: String?
) {
    /**
     * Rounds half up, so 72.5 becomes 73.
     */
    val scorePercent: Int get() = Math.round(score).toInt()
}
