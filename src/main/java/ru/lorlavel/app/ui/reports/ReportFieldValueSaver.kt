/*
 * Writes an edited text into one custom table row and keeps the row's other part as stored.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.data.model.EverydayReportField

class ReportFieldValueSaver(
    private val `$viewModel`: EverydayReportViewModel,
    private val `$field`: EverydayReportField,
    private val `$row`: CustomFieldRow,
    private val variant: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Variant 0 replaces the row's name with the input. Any other variant keeps the name and
        // replaces the value.
        when (variant) {
            0 -> `$viewModel`.updateTableRow(`$field`.id, `$row`.id, it, `$row`.value)
            else -> `$viewModel`.updateTableRow(`$field`.id, `$row`.id, `$row`.name, it)
        }
    }
}
