/*
 * Draws one lazy-list cell for a product tag. The item at pos is cast to HookahProductTag,
 * clipped, and made clickable so a tap passes it to onToggle. Q5.d receives whether its id is in
 * selected. The set is fixed at construction, so the highlight changes only when a new instance is
 * built.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import ru.lorlavel.app.data.model.HookahProductTag
import shape.Shapes

class HookahTagItem(
    private val items: List<Any?>,
    private val onToggle: (Any) -> Unit,
    private val selected: Set<Int>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, pos: Int) {
        val tag = items.get(pos) as HookahProductTag
        Box(
            modifier = Modifier
                .clip(Shapes.clipShape())
                .clickable { onToggle(tag) }
        ) {
            Q5.d(tag, selected.contains(tag.id))
        }
    }
}
