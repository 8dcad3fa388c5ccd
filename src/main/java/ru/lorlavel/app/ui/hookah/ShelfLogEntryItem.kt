/*
 * Draws one shelf log entry as a full-width card whose content comes from ScreenContentLambda,
 * built with the entry.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorlavel.app.data.model.HookahShelfLogEntry
import ru.lorlavel.app.ui.certification.ScreenContentLambda

@Composable
internal fun LazyItemScope.ShelfLogEntryCard(
    items: List<HookahShelfLogEntry>,
    index: Int
) {
    // Throws if index is outside items.
    val entry = items[index]
    Card(modifier = Modifier.fillMaxWidth(), content = ScreenContentLambda(15, entry))
}
