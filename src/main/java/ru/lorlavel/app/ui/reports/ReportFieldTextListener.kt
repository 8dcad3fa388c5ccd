/*
 * Forwards each new string for one report field to the view model, keyed by the field's id.
 */
package ru.lorlavel.app.ui.reports

import ru.lorlavel.app.data.model.EverydayReportField

class ReportFieldTextListener(
    val vm: EverydayReportViewModel, val reportField: EverydayReportField, val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Index 0 or 1 marks the update as a text change; any other index sends false.
        when (index) {
            0 -> vm.updateFieldValue(reportField.id, value, isTextChange = true)
            1 -> vm.updateFieldValue(reportField.id, value, isTextChange = true)
            else -> vm.updateFieldValue(reportField.id, value, isTextChange = false)
        }
    }
}
