/*
 * Groups report fields under a title that may be null.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.ReportField

data class ReportSection(
    val title: String?,
    val fields: List<ReportField>,
)
