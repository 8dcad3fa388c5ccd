package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.EverydayReport

/**
 * A report of the list: its name and description, and whether it was sent for the selected day;
 * a tap hands the report's id and that day (ISO) to [onOpen].
 */
@Composable
fun ReportCard(report: EverydayReport, onOpen: (Any?, Any?) -> Unit, state: MutableState<ReportsUiState>) {
    val day = state.value.selectedDate.toString()
    val sent = state.value.submissions.firstOrNull { it.reportId == report.id && it.reportDate.take(10) == day }
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onOpen(report.id, day) }) {
        Text(report.name)
        report.description?.let { Text(it) }
        Text(if (sent != null) r5.b("Отправлен", "Sent") else r5.b("Не заполнен", "Not filled in"))
    }
}
