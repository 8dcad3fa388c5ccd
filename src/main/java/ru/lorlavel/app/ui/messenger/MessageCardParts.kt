package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.y6
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.MessageChecklistItem
import ru.lorlavel.app.data.model.MessageMetadata
import ru.lorlavel.app.data.model.ReportField

// The parts of the chat's report and checklist cards, and the chat list's row builder.

/** An attachment's address: an absolute url as it is, otherwise under the venue's [baseUrl]. */
internal fun resolveUrl(url: String, baseUrl: String?): String = y6.d(url, baseUrl)

/** A checklist item's photos (its photo list, else its single photo). */
internal val MessageChecklistItem.allPhotoUrls: List<String> get() = getAllPhotoUrls()

/** The line under a report card's title: the employee and the report's date, those that are set. */
internal fun formatSubtitle(metadata: MessageMetadata?): String =
    listOfNotNull(metadata?.employeeName, metadata?.reportDate).joinToString(" · ")

/** A card's header: the icon in the style's tile, the title and the subtitle under it. */
@Composable
fun IconLabelRow(icon: ImageVector, style: BubbleStyle, title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VectorIcon(icon, style, 36.dp, 10.dp)
        Column(Modifier.weight(1f)) {
            Text(title, color = ThemeColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            if (subtitle.isNotEmpty()) Text(subtitle, color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
        }
    }
}

/** The checklist card's header, drawn as the report card's. */
@Composable
internal fun MessageCardHeader(icon: ImageVector, style: BubbleStyle, title: String, subtitle: String) = IconLabelRow(icon, style, title, subtitle)

/** A "show more / less" row: [label] while collapsed, "Свернуть" while [expanded]; a tap calls [onToggle]. */
@Composable
fun CollapseHeader(label: String, expanded: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (expanded) r5.b("Свернуть", "Show less") else label, color = ThemeColors.accent, fontSize = 13.sp)
        Icon(materialIcon(if (expanded) "Filled.KeyboardArrowUp" else "Filled.KeyboardArrowDown"), null)
    }
}

/** The checklist card's "more items" row. */
@Composable
internal fun ShowMoreToggle(label: String, expanded: Boolean, onToggle: () -> Unit) = CollapseHeader(label, expanded, onToggle)

/** A card's closing action: [label] with a chevron; a tap calls [onClick]. */
@Composable
fun TitleWithExpandIcon(label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), color = ThemeColors.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Icon(materialIcon("Filled.ChevronRight", autoMirror = true), null)
    }
}

/** The checklist card's "open" action. */
@Composable
internal fun MessageCardAction(label: String, onClick: () -> Unit) = TitleWithExpandIcon(label, onClick)

/** One checklist item: done or not, its text and how many photos it has. */
@Composable
internal fun ChecklistItemRow(label: String, completed: Boolean, linkedPhotos: List<String>, conversationTitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(if (completed) l5.d() else materialIcon("Filled.RadioButtonUnchecked"), if (completed) r5.b("Выполнено", "Done") else null)
        Text(label, modifier = Modifier.weight(1f), color = ThemeColors.textPrimary(), fontSize = 14.sp)
        if (linkedPhotos.isNotEmpty()) Text(r5.c("Фото: %d", "Photos: %d", linkedPhotos.size), color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
    }
}

/**
 * One field of a report: its name and value; a file field lists its files, and a tap on the field
 * hands it to [onFieldChange] (the card opens its files).
 */
@Composable
fun ReportFieldItem(field: ReportField, chatId: String, onFieldChange: (ReportField) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onFieldChange(field) }.padding(horizontal = 14.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(field.name, color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
        val value = if (field.isFileBlock) field.files.joinToString(", ") { it.name } else field.value.orEmpty()
        Text(value.ifEmpty { "—" }, color = ThemeColors.textPrimary(), fontSize = 14.sp)
    }
}

/** A chat message as the plain message list draws it (see [buildMessageList]). */
@Composable
internal fun MessageListItem(message: Message, state: MessagesUiState, canTranslate: Boolean, viewModel: MessengerViewModel2) {
    MessageBubble(
        message = message,
        isMe = state.currentUserId != null && message.senderId == state.currentUserId,
        baseUrl = state.baseUrl,
        conversationName = state.conversationName,
        currentUserId = state.currentUserId,
        onTagClick = { viewModel.updateQuery(it) },
    )
}

/** The search bar's title: the number of found messages once a search answered, else "Поиск". */
@Composable
internal fun SearchFilters(state: androidx.compose.runtime.MutableState<ConversationsUiState>) {
    val value = state.value
    Text(
        if (value.searchQuery.isNotBlank() && value.searchHasSearched) r5.c("Сообщения · %d", "Messages · %d", value.searchTotal)
        else r5.b("Поиск", "Search"),
    )
}
