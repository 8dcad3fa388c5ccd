@file:JvmName("ReportComposables")

package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The widest (in dp) that a report's cards grow on a large screen. */
@JvmField
val ContentWidth: Float = 600f

/** The title above a section of a report or checklist. */
@Composable
fun SectionHeader(text: String) {
    Text(text, modifier = Modifier.padding(top = 8.dp, bottom = 4.dp), color = ThemeColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
}

fun SectionHeader(text: String, composer: Composer, changed: Int) = SectionHeader(text)

/** A plain card around [content] (the app's card, see s5.b). */
@Composable
fun InfoCard(content: @Composable ColumnScope.() -> Unit) = s5.b(Modifier.widthIn(max = ContentWidth.dp), 0, content)

fun InfoCard(content: Any?, composer: Composer, changed: Int) = InfoCard { Composables.invoke(content, currentComposer, this) }

/** A bordered section of [content], rows 10dp apart. */
@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.widthIn(max = ContentWidth.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeColors.getSurface())
            .border(1.dp, ThemeColors.getBorder(), RoundedCornerShape(16.dp)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = content,
    )
}

fun SectionCard(content: Any?, composer: Composer, changed: Int) = SectionCard { Composables.invoke(content, currentComposer, this) }

/** A photo of a report ([url] under the venue's address), [width] by [height], its corners rounded by [corner]. */
@Composable
fun ImageThumbnail(url: String, width: Float, height: Float, corner: Float) {
    coil.compose.AsyncImage(
        model = url, contentDescription = null,
        modifier = Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(corner.dp)),
    )
}

fun ImageThumbnail(url: String, width: Float, height: Float, corner: Float, composer: Composer, changed: Int) = ImageThumbnail(url, width, height, corner)

/** [CollapseHeader] as lowered code calls it (MessengerTitleLambda). */
fun CollapseHeader(label: String, expanded: Boolean, onToggle: functions.ZeroArgAction, composer: Composer, changed: Int) =
    CollapseHeader(label, expanded) { onToggle.invoke() }

/** [IconLabelRow] as lowered code calls it (AuthScreenLambda). */
fun IconLabelRow(icon: androidx.compose.ui.graphics.vector.f, style: BubbleStyle, title: String, subtitle: String, composer: Composer, changed: Int) =
    IconLabelRow(icon as androidx.compose.ui.graphics.vector.ImageVector, style, title, subtitle)

/** [ReportFieldItem] as lowered code calls it (ComposeLambdaDispatcher). */
@Suppress("UNCHECKED_CAST")
fun ReportFieldItem(field: ru.lorlavel.app.data.model.ReportField, chatId: String, onFieldChange: Function1<*, *>, composer: Composer, changed: Int) =
    ReportFieldItem(field, chatId) { (onFieldChange as (Any?) -> Any?)(it) }

/** [TitleWithExpandIcon] as lowered code calls it (OptionComposable). */
fun TitleWithExpandIcon(label: String, onClick: functions.ClickCallback, composer: Composer, changed: Int) =
    TitleWithExpandIcon(label) { onClick.invoke() }

/** A small rounded chip: [text] in [color] on a faint background of it. */
@Composable
fun StatusChip(text: String, color: Long) {
    Text(
        text, Modifier.clip(RoundedCornerShape(8.dp)).background(androidx.compose.ui.graphics.x_2.b(0.12f, color)).padding(horizontal = 8.dp, vertical = 4.dp),
        color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium,
    )
}

fun StatusChip(text: String, color: Long, composer: Composer, changed: Int) = StatusChip(text, color)

/** A report's files: [title] and [label] over each of [files], a tap on one hands it to [onOpen]. */
fun FileBlock(changed: Int, composer: Composer, onOpen: (Any?) -> Any?, title: String, label: String, files: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
        if (label.isNotBlank()) Text(label, color = ThemeColors.textSecondary, fontSize = 12.sp)
        for (file in files) Text(file.toString(), Modifier.clickable { onOpen(file) }, color = ThemeColors.accent)
    }
}

/** A section of a report: [title] over its [rows], and [note] under them while [showNote]. */
fun ReportSection(title: String, showNote: Boolean, rows: List<*>, note: String, composer: Composer, changed: Int) =
    SectionCard {
        SectionHeader(title)
        for (row in rows) Text(row.toString(), color = ThemeColors.textPrimary)
        if (showNote && note.isNotBlank()) Text(note, color = ThemeColors.textSecondary, fontSize = 12.sp)
    }

/** A checklist message in short: its title ([title] when it has none), how many items are done, then [caption] and [status]. */
fun ChecklistSummary(meta: ru.lorlavel.app.data.model.MessageMetadata, title: String, caption: String, status: String, composer: Composer, changed: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(meta.title ?: title, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
        Text("${meta.doneCount ?: meta.items.orEmpty().count { it.done }} / ${meta.items.orEmpty().size}", color = ThemeColors.textSecondary, fontSize = 12.sp)
        if (caption.isNotBlank()) Text(caption, fontSize = 13.sp)
        if (status.isNotBlank()) Text(status, color = ThemeColors.textSecondary, fontSize = 12.sp)
    }
}

/** A report message as a card: the report's name, its date and who sent it; a tap hands the message's data to [onOpen]. */
fun ReportCard(meta: ru.lorlavel.app.data.model.MessageMetadata, title: String, subtitle: String, onOpen: (Any?) -> Any?, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth().clickable { onOpen(meta) }, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(meta.reportName ?: title, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
        Text(listOfNotNull(meta.reportDate, meta.employeeName).joinToString(" · ").ifBlank { subtitle }, color = ThemeColors.textSecondary, fontSize = 12.sp)
    }
}

/** A checklist message opened: its title and [subtitle], each item marked done or not; [onClose] closes it. */
fun ChecklistSheet(meta: ru.lorlavel.app.data.model.MessageMetadata, title: String, subtitle: String, onClose: () -> Any?, composer: Composer, changed: Int) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(meta.title ?: title, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold)
        if (subtitle.isNotBlank()) Text(subtitle, color = ThemeColors.textSecondary, fontSize = 13.sp)
        for (item in meta.items.orEmpty()) Text((if (item.done) "✓ " else "○ ") + (item.name ?: item.description ?: ""))
        androidx.compose.material3.TextButton(onClick = { onClose() }) { Text(r5.b("Закрыть", "Close")) }
    }
}
