/*
 * Animates a Compose pager to a given page, either through a direct suspend call or through a
 * block object that captures the pager and index and ignores its scope.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun scrollPagerToPage(pager: PagerState, idx: Int) {
    pager.animateScrollToPage(idx)
}

/** [scrollPagerToPage] as a launched block (the continuation argument is unused). */
class ScrollPagerToPageCoroutine(
    private val pager: PagerState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollPagerToPage(pager, index)
}
