/*
 * Renders the body of a report message card: a header row, then either the fallback title or the
 * report fields, then an open-report action. Expansion and opening are two MutableState flags held
 * by the caller, so flipping them here recomposes whatever reads them. Each field row gets the
 * chat id and onFieldChange, so edits go back through the caller instead of being kept here.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.a5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.MessageMetadata
import ru.lorlavel.app.data.model.ReportField
import app.theme.ThemeColors

class ReportCardContent(
    private val metadata: MessageMetadata?,
    private val fields: List<ReportField>,
    private val title: String,
    private val expanded: MutableState<Boolean>,
    private val chatId: String,
    private val onFieldChange: (ReportField) -> Unit,
    private val openState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Falls back to a localized "Report" label when the metadata or its report name is null;
        // the subtitle is built from the same metadata, which may be null.
        IconLabelRow(
            a5.b(),
            BubbleStyle.Blue,
            metadata?.reportName ?: r5.b("Отчёт", "Report"),
            formatSubtitle(metadata),
        )
        val f = fields
        if (f.isEmpty()) {
            Text(
                text = title,
                style = MaterialTheme.typography.l,
                color = ThemeColors.getTextSecondary(),
                modifier = Modifier.padding(horizontal = 14.dp).padding(top = 10.dp),
            )
        } else {
            Column(modifier = Modifier.padding(top = 4.dp)) {
                // Until the card is expanded, only the first six fields are shown.
                val visible = if (expanded.value) f else f.take(6)
                visible.forEach { field ->
                    ReportFieldItem(field, chatId, onFieldChange)
                }
            }
            // Example: with 10 fields, 6 rows show while collapsed and the header reads "Show 4
            // more fields"; tapping it flips expanded so all 10 render. With 6 or fewer fields no
            // header appears.
            if (f.size > 6) {
                CollapseHeader(
                    r5.c("Показать ещё %d полей", "Show %d more fields", f.size - 6),
                    expanded.value,
                    remember { { expanded.value = !expanded.value } },
                )
            }
        }
        TitleWithExpandIcon(
            r5.b("Открыть отчёт", "Open report"),
            remember { { openState.value = true } },
        )
    }
}
