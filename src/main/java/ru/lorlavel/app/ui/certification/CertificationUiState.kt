package ru.lorlavel.app.ui.certification

import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationResult

/**
 * Holds the certification list screen. isLoading has no default, so every construction must state
 * it, and the other fields default to empty.
 */
data class CertificationUiState(
    val isLoading: Boolean,
    val forms: List<CertificationForm> = emptyList(),
    val results: List<CertificationResult> = emptyList(),
    val completedFormIds: Set<Int> = emptySet(),
    val error: String? = null
)
