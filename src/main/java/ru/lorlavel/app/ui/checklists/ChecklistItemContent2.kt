/*
 * Supplies the content of each row in a lazy list of checklists, one call per index. It takes the
 * checklist at that index, looks up its draft by id in the drafts state, and passes both on with a
 * callback that navigates to fill that checklist's id.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.m5
import ru.lorlavel.app.data.model.Checklist

class ChecklistItemContent2(
        private val items: List<Checklist>,
        private val onNavigateToFill: (Int) -> Unit,
        private val drafts: State<Map<Int, ChecklistDraft?>>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The lazy list's lowered item content form (item scope, index, composer, changed flags). */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(index)

    @Composable
    operator fun invoke(index: Int) {
        // index has to lie within items, or the lookup throws.
        val checklist = items[index]
        // The draft is null when the map has no entry for this id.
        val draft = drafts.value[checklist.id]
        m5.a(
                checklist,
                draft,
                { onNavigateToFill(checklist.id) },
        )
    }
}
