/*
 * Scrolls horizontally so that today's column appears with up to two earlier days to its left, or
 * scrolls back to zero when today is outside the range.
 */
package ru.lorlavel.app.ui.plan

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ScrollToTodayLambda(
    private val todayIdx: Int,
    private val days: Int,
    private val density: Density,
    private val hScroll: ScrollState,
    private val dayW: Dp,
) {

    /** Прокручивает горизонтальный скролл к сегодняшнему дню, оставляя слева до двух дней. */
    suspend operator fun invoke(scope: CoroutineScope) {
        var dayOffsetPx = 0
        if (todayIdx in 0..(days - 1)) {
            val dayIndex = kotlin.math.max((todayIdx - 2), 0)
            dayOffsetPx = with(density) { (dayW * dayIndex).roundToPx() }
        }
        // scrollBy takes a delta, so the current position is subtracted; for example, todayIdx 5
        // and dayW 40 dp at density 2 give a target of 3 × 80 = 240 px.
        hScroll.scrollBy((dayOffsetPx - hScroll.value).toFloat())
    }
}
