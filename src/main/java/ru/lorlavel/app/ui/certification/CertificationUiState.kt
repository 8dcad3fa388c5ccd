package ru.lorlavel.app.ui.certification

import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationResult

/**
 * There are no defaults, so every field, including a null error, must be passed.
 */
data class CertificationUiState(
    val isLoading: Boolean,
    val forms: List<CertificationForm>,
    val results: List<CertificationResult>,
    val completedFormIds: Set<String>,
    val error: String?
)
