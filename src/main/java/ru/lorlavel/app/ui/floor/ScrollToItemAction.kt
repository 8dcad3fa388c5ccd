/*
 * Jumps a lazy list straight to the stored index, without animation, when run as a suspend block.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemAction(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        listState.scrollToItem(index)
    }
}
