/*
 * Shows each hookah mix as a labeled button in a lazy list, with a subtitle built from its parts'
 * names and status labels. Tapping a row writes that mix's id into the shared draft-id state, so
 * whoever holds that state sees which mix was picked.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.HookahShelfMix

internal fun LazyListScope.hookahMixItems(
    items: List<HookahShelfMix>,
    draftIdState: MutableState<Int?>,
) {
    var draftId by draftIdState
    items(items) { mix ->
        LabeledButton(
            mix.title,
            buildList {
                add(mix.items.joinToString(" · ") { part -> part.name })
                if (mix.source == "guest") {
                    add(r5.b("от гостя", "from a guest"))
                }
                // A disabled mix shows only the disabled label, even if it is also unavailable;
                // the unavailable label appears only on active mixes.
                if (!mix.active) {
                    add(r5.b("Выключен", "Disabled"))
                } else if (!mix.available) {
                    add(r5.b("В стопе", "Unavailable"))
                }
            }
                .filter { it.isNotBlank() }
                .joinToString(" · "),
            { draftId = mix.id },
        )
    }
}
