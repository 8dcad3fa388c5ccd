/*
 * Draws one row of a lazy list of shelf items: it looks up the item by index, wraps its card
 * content from HookahItemContent in a clickable Card, and hands clicks to an AuthCallback that
 * shares the selectedId state.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.auth.AuthCallback

class HookahLazyItemContent(private val items: List<HookahShelfItem>, private val selectedId: MutableState<Int?>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws here.
        val item = items[index]
        // Keyed on selectedId and item, so the click handler is rebuilt only when one of them
        // changes.
        val onClick = remember(selectedId, item) { AuthCallback(item, 11, selectedId) }
        Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) { HookahItemContent(item, 0).Content() }
    }
}
