/*
 * Applies a new comment to the lines matching `cartKey`, then merges lines whose keys coincide
 * after the change and writes the merged list back.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState

class SetLineCommentReference(
    private val lines: MutableState<List<StaffCartLine>>,
) : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(cartKey: String, comment: String) {
        // Lines whose keys coincide after the comment change are merged, quantity capped at 99
        val merged = mutableListOf<StaffCartLine>()
        // The comment is applied before merging, so matches use the updated keys. For example,
        // lines with qty 60 and 50 that end up sharing a key become one line of 99, kept at the
        // first one's position.
        for (line in lines.value.map {
            if (it.cartKey() == cartKey) it.copy(comment = comment) else it
        }) {
            val existing = merged.indexOfFirst { it.cartKey() == line.cartKey() }
            if (existing >= 0) {
                val prev = merged[existing]
                merged[existing] = prev.copy(qty = (prev.qty + line.qty).coerceAtMost(99))
            } else {
                merged.add(line)
            }
        }
        lines.value = merged
    }
}
