/*
 * Renders one group entry of a lazy list as a clickable item. For the group at an index, it
 * remembers an AddGroupAction bound to that group and to the shared draft state. It passes that
 * action to h4_2.n with a content lambda built from ScreenContentLambda(17, group). It skips its
 * body when neither the scope nor the index has changed.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.ui.certification.ScreenContentLambda

class GroupItemContent(
    private val items: ArrayList<GLGroup>,
    private val draftDelegate: MutableState<GLDraft>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller gave no stability bits for scope, ask the composer and record 4 if it
        // changed or 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Same for index, using bit 32 for changed and bit 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 tests bits 1, 2, 16 and 128. With changed = 128 and an unchanged scope and index,
        // dirty = 128|2|16 = 146, so the body is skipped if the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val group = items[index]
            // The outer group closes at the end of the else branch and the inner group closes
            // right after the remembered action. The start and end calls must stay paired in this
            // order.
            composer.startReplaceGroup(1015602138)
            composer.startReplaceGroup(1972424551)
            // Remember the click action per group and draft state
            val invalid = composer.changedInstance(group) or composer.changed(draftDelegate)
            // The action is rebuilt only on first composition or when the group instance or draft
            // state changes, so recompositions reuse the same click lambda.
            var cachedValue = composer.rememberedValue()
            if (invalid || cachedValue == Composer.Empty) {
                cachedValue = AddGroupAction(group, draftDelegate, 0)
                composer.updateRememberedValue(cachedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedValue as () -> Unit
            composer.endReplaceGroup()
            h4_2.n(
                onClick, null, false, null, null, null, null, null, null,
                androidx.compose.runtime.internal.d_2.c(-915068058, ScreenContentLambda(17, group), composer),
                composer, 805306368, 510
            )
            composer.endReplaceGroup()
        }
    }
}
