/*
 * Each field is drawn by ReportFieldItem with the chat id and onFieldChange, the same row path the
 * report card uses, so edits leave through the caller's callback.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import ru.lorlavel.app.data.model.ReportField
import app.theme.ThemeColors

/**
 * Содержимое карточки секции отчёта: необязательный заголовок секции [ReportSection]
 * и все её поля, без сворачивания.
 */
class SheetCardContent(
    private val section: ReportSection,
    private val chatId: String,
    private val onFieldChange: (ReportField) -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(vertical = 6.dp)) {
            // A null title skips the header; a present one is shown uppercased, so "Totals"
            // becomes "TOTALS", with 12dp above it and 8dp below.
            section.title?.let { t ->
                Text(
                    text = t.uppercase(),
                    color = ThemeColors.getTextMuted(),
                    fontSize = V6.a(10.5),
                    fontWeight = FontWeight.R,
                    letterSpacing = V6.a(0.8),
                    modifier = Modifier.padding(horizontal = 14.dp).padding(top = 12.dp, bottom = 8.dp),
                )
            }
            // Rows appear in the order of the section's field list.
            section.fields.forEach {
                ReportFieldItem(it, chatId, onFieldChange)
            }
        }
    }
}
