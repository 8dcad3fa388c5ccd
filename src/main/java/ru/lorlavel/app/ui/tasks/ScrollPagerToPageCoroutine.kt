package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.pager.PagerState

/**
 * Suspends until the animated scroll to idx finishes, so it must be called from a coroutine.
 */
suspend fun scrollPagerToPage(pager: PagerState, idx: Int) {
    pager.animateScrollToPage(idx)
}
