package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.HookahShelfMix

// Saves a new or edited mix; title and description are trimmed.
// mix_save payload: { id?, title, description, active, items: [{ shelfItemId, share }] }.
internal class MixSaveCoroutine(
    private val vm: HookahShelfViewModel,
    private val mix: HookahShelfMix?,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val active: MutableState<Boolean>,
    private val parts: MutableState<Map<Int, String>>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        vm.sendAction(
            "mix_save", buildMap<String, Any> {
                // The id is sent only when editing an existing mix. Without it the payload
                // describes a new mix.
                if (mix != null) put("id", mix.id)
                put("title", title.value.trim())
                put("description", description.value.trim())
                put("active", active.value)
                // Each share string is parsed with toInt, so a blank or non-numeric share throws
                // NumberFormatException and no action is sent.
                put("items", parts.value.map { (id, share) -> mapOf("shelfItemId" to id, "share" to share.toInt()) })
            },
        )
    }
}
