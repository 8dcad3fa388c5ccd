/*
 * Renders a report as a stack of cards: an amber header with the report name, then either one card
 * showing the title when there are no fields, or one card per section. The fields are scanned
 * once, in order, and each divider or section-header field closes the current section and starts a
 * new one named after it. Each section is drawn by SheetCardContent inside a SectionCard, which
 * passes field clicks to onFieldClick.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.a5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.MessageMetadata
import ru.lorlavel.app.data.model.ReportField
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy

class ReportSheetContent(
    val fields: List<ReportField>,
    val metadata: MessageMetadata?,
    val title: String,
    val chatId: String,
    val onFieldClick: (ReportField) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Header card with the report title
        Row(
            modifier = shadowModifier(RoundedCornerShape(16.dp), 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(BubbleStyle.Amber.gradientFor())
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the remaining row width, so the 26dp icon stays at
            // the end.
            Column(Modifier.weight(1f)) {
                Text(
                    r5.b("Отчёт", "Report"),
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = V6.b(12),
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    metadata?.reportName ?: r5.b("Ежедневный отчёт", "Daily report"),
                    fontSize = V6.b(22), fontWeight = FontWeight.Bold,
                    color = Color.White, letterSpacing = V6.a(-0.3), maxLines = 1, overflow = TextOverflow.Ellipsis
                )
            }
            Icon(
                a5.b(),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = Color.White.copy(alpha = 0.9f)
            )
        }

        // With no fields, only the title is shown and no sections are built.
        if (fields.isEmpty()) {
            SectionCard {
                CertificationLabelRenderer(title, 15)(this, currentComposer, 0)
            }
        } else {
            // Split the fields into sections at dividers and section headers
            val sections = mutableListOf<ReportSection>()
            // Fields of the section being built. It is replaced with a new list at each boundary,
            // not cleared, so sections already stored keep their own lists.
            var columns = mutableListOf<ReportField>()
            // Stays null until the first divider or header, so any fields that come before a
            // boundary form an unnamed leading section.
            var columnName: String? = null

            for (field in fields) {
                if (field.isDivider || field.isSectionHeader) {
                    // This skips only an empty unnamed section, such as when the first field is a
                    // header. An empty named section is kept, for example between two headers in a
                    // row. For example, [header A, x, divider B, y] gives the sections (A, [x])
                    // and (B, [y]).
                    if (columns.isNotEmpty() || columnName != null) {
                        sections.add(ReportSection(columnName, columns))
                    }
                    columnName = field.name
                    columns = mutableListOf()
                } else {
                    columns.add(field)
                }
            }
            // Flushes the last section, which has no boundary after it to close it.
            if (columns.isNotEmpty() || columnName != null) {
                sections.add(ReportSection(columnName, columns))
            }

            for (section in sections) {
                SectionCard {
                    SheetCardContent(section, chatId, onFieldClick)(this)
                }
            }
        }
    }
}
