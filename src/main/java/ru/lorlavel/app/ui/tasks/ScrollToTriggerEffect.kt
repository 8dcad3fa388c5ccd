/*
 * Scrolls a lazy list to its first item once per new trigger value, keeping the last handled value
 * in shared int state.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ScrollToTriggerEffect(
    private val scrollTrigger: Int,
    private val listState: LazyListState,
    private val lastTriggerDelegate: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (scrollTrigger != lastTriggerDelegate.intValue) {
            // The value is recorded before scrolling, so a second run with the same trigger, for
            // example 4 after 4, does nothing.
            lastTriggerDelegate.intValue = scrollTrigger
            listState.scrollToItem(0)
        }
    }
}
