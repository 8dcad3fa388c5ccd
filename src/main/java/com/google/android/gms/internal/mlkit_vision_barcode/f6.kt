package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.MessengerSearchResult
import ru.lorlavel.app.ui.messenger.SearchHighlighter

/** Pieces of the messenger's search: the empty result, a result row and a section header. */
object f6 {
    /** The line before the first fuzzy match: what follows is similar, not exact. */
    @JvmStatic
    fun a(changed: Int, composer: Composer) {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        Text(r5.b("Похожие результаты", "Similar results"), modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
    }

    /** Nothing matched the query. */
    @JvmStatic
    @Composable
    fun b() {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(r5.b("Ничего не найдено", "Nothing found"))
        }
    }

    @JvmStatic
    fun b(changed: Int, composer: Composer) = b()

    /**
     * A hit: where it was written (chat and topic), who wrote it and its snippet with the matched
     * words marked; [highlighted] marks the hit the chat is showing.
     */
    @JvmStatic
    @Composable
    fun c(result: MessengerSearchResult, highlighted: Boolean, showDivider: Boolean, onSelect: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = 16.dp, vertical = 8.dp)) {
            val place = listOfNotNull(result.conversationName ?: result.sender?.employee?.name, result.topicName).joinToString(" · ")
            if (place.isNotEmpty()) Text(if (highlighted) "▶ $place" else place)
            val snippet = if (result.messageType == "image") r5.b("Фото", "Photo") else result.snippet.orEmpty()
            Text(SearchHighlighter.buildHighlightedText(snippet, !result.fuzzy, result.highlights))
            result.createdAt?.let { Text(k5.g(it, "d MMMM yyyy")) }
        }
        if (showDivider) HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }

    @JvmStatic
    fun c(result: MessengerSearchResult, highlighted: Boolean, showDivider: Boolean, onSelect: Function0<*>, composer: Composer, changed: Int, default: Int) =
        c(result, highlighted, showDivider) { onSelect() }

    /** A screen or section title, e.g. "Чаты" or "Сообщения · 12". */
    @JvmStatic
    @Composable
    fun d(title: String) {
        Text(title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    @JvmStatic
    fun d(title: String, composer: Composer, changed: Int) = d(title)

    /** The grid view mode (the list mode's icon is cached in r7.a). */
    @JvmStatic
    fun e(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.GridView")
}
