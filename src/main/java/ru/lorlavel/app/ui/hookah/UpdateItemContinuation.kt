/*
 * Gathers the edited fields from Compose state into a map. It then passes that map to the view
 * model's updateItem, keyed by this item's id.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.HookahShelfItem

internal class UpdateItemContinuation(
    private val viewModel: HookahShelfViewModel,
    private val item: HookahShelfItem,
    private val description: MutableState<String>,
    private val strength: MutableState<String>,
    private val levels: MutableState<Map<String, Number>>,
    private val sweet: MutableState<Number>,
    private val sour: MutableState<Number>,
    private val fresh: MutableState<Number>,
    private val avoid: MutableState<Set<String>>,
) {
    suspend fun run() {
        // strength must hold an integer string, or toInt throws NumberFormatException. Aroma
        // levels are truncated by toInt before the filter, so 0.5 becomes 0 and is dropped, while
        // 2 is sent as a map with "g" set to the key and "l" set to 2.
        viewModel.updateItem(item.id, mapOf(
            "description" to description.value.trim(),
            "strength" to strength.value.toInt(),
            "aromas" to levels.value.filter { it.value.toInt() > 0 }.map { mapOf("g" to it.key, "l" to it.value.toInt()) },
            "sweet" to sweet.value.toInt(), "sour" to sour.value.toInt(), "fresh" to fresh.value.toInt(), "avoidWith" to avoid.value.toList(),
        ))
    }
}
