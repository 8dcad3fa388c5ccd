package ru.lorlavel.app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.m0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportsUiState

/**
 * The report dialog's body (dialog kind 7, the only one built here): the report chosen in
 * [chosen] and the day selected in [reports]; "Fill in" opens that report for that day in
 * [viewModel], and either button closes the dialog through [onDismiss].
 */
class DialogContentLambda(
    private val reports: m0_2,
    private val viewModel: EverydayReportViewModel,
    private val onDismiss: c4.a_2,
    private val chosen: m0_2,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        val report = chosen.value as EverydayReport? ?: return
        val date = (reports.value as ReportsUiState).selectedDate
        Column(Modifier.padding(16.dp)) {
            Text(report.name)
            report.description?.let { Text(it) }
            Text(r5.c("За %s", "For %s", date.toString()))
            Row {
                TextButton(onClick = {
                    viewModel.openReport(report.id, date.toString())
                    onDismiss.a()
                }) { Text(r5.b("Заполнить", "Fill in")) }
                TextButton(onClick = { onDismiss.a() }) { Text(r5.b("Отмена", "Cancel")) }
            }
        }
    }
}
