/*
 * Renders one draft row of a lazy list. It builds a ComposeBlocks content bound to the row and the
 * shared draft state, wraps it with d_2.c and hands it to Y5.a. It skips the body when neither the
 * scope nor the index has changed.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import app.ui.screens.ComposeBlocks

class LazyItemContent(
    private val items: List<RowDraft>,
    private val draftDelegate: MutableState<GLDraft>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Bits 2 and 16 mean unchanged scope and index. The body is skipped only when these bits
        // and bit 128 are present, bit 1 is clear, and the composer is skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(1014028578)

            // The content is rebuilt on each run of this branch, always with the current row at
            // this index.
            val content = ComposeBlocks(item, 12, draftDelegate)

            val composable = androidx.compose.runtime.internal.d_2.c(-1303805754, content, composer)
            Y5.a(composable, composer, 6)

            composer.endReplaceGroup()
        }
    }
}
