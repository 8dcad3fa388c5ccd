/*
 * Holds one certification test run: the form, a not-found flag, answers keyed by question id, and
 * submission progress, error and result. The submitting property mirrors isSubmitting.
 */
package ru.lorlavel.app.ui.certification

import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationResult

data class CertificationTestState(
    val form: CertificationForm? = null,
    val notFound: Boolean = false,
    val answers: Map<Int, Any> = emptyMap(),
    val isSubmitting: Boolean = false,
    val submitError: String? = null,
    val isSubmitted: Boolean = false,
    val result: CertificationResult? = null
) {
    val submitting: Boolean get() = isSubmitting
}
