package ru.lorlavel.app.ui.reports

import java.util.UUID

/**
 * id defaults to a fresh UUID, so two rows with equal name and value are still unequal.
 */
data class CustomFieldRow(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val value: String = ""
)
