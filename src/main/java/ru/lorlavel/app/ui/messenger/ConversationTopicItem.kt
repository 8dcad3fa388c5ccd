/*
 * Renders one topic row of a lazy list, looked up by index, with a click handler bound to that
 * topic. It follows the row with an inset divider unless it is the last row.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import ru.lorlavel.app.data.model.ConversationTopic
import app.theme.ThemeColors
import androidx.compose.ui.graphics.copy

class ConversationTopicItem(
    private val items: List<ConversationTopic>,
    private val onTopicClick: (ConversationTopic) -> Unit,
    private val topics: List<ConversationTopic>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val topic = items[index]
        // Keyed on the callback and the topic, so the bound lambda is rebuilt only when either
        // changes, not on every recomposition.
        val onClick = remember(onTopicClick, topic) { { onTopicClick(topic) } }
        c6.c(topic, onClick)
        // The index is checked against topics.lastIndex, so with three topics rows 0 and 1 get a
        // divider and row 2 does not.
        if (index < topics.lastIndex) HorizontalDivider(
            modifier = Modifier.padding(start = 74.dp, end = 16.dp),
            color = ThemeColors.borderStrong.copy(alpha = 0.7f)
        )
    }
}
