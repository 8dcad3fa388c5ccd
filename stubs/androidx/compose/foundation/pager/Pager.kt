// Part of the Compose stand-in: PagerState (minified W_2; the default one e_2), its scroll position, layout info (L_2, pages n_2) and PagerScope. Page changes apply at once.
package androidx.compose.foundation.pager

import androidx.compose.foundation.lazy.layout.T_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.q0_2
import androidx.compose.ui.node.J_2

typealias PagerState = W_2

/** The receiver of a page's content. */
interface PagerScope

/** PageInfo: [a] the page's index, [m] its offset in pixels. */
class n_2(@JvmField val a: Int, @JvmField val m: Int)

/** The pager's measured layout: [a] the visible pages, [c] the spacing between pages, [pageSize] each page's size (px). */
class L_2(@JvmField val a: List<n_2>, @JvmField val c: Int, val pageSize: Int)

/** PagerScrollPosition: [O] current page, [P] its offset fraction, [Q] the current page's key, [R] the nearest-range state. */
class PagerScrollPosition(page: Int, offsetFraction: Float) {
    @JvmField val O = q0_2(page)
    @JvmField val P = p0_2(offsetFraction)
    @JvmField var Q: Any? = null
    @JvmField val R = T_2(page)
}

/**
 * The state of a pager: [c] its scroll position, [d] the first visible page's offset, [e] the
 * first visible page, [o] the last layout, [w] the layout node to remeasure. [l] is the page
 * count, [j] the current page, [k] the layout info, [m] the page size, [n] the size with spacing.
 */
abstract class W_2(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    @JvmField val c = PagerScrollPosition(currentPage, currentPageOffsetFraction)
    @JvmField var d: Int = 0
    @JvmField var e: Int = currentPage
    @JvmField val o: MutableState<L_2> = mutableStateOf(L_2(emptyList(), 0, 0))
    @JvmField val w: MutableState<J_2?> = mutableStateOf(null)

    abstract fun l(): Int

    val pageCount: Int get() = l()
    val currentPage: Int get() = j()
    val currentPageOffsetFraction: Float get() = c.P.d()

    fun j(): Int = c.O.d()
    fun k(): L_2 = o.value
    fun m(): Int = o.value.pageSize
    fun n(): Int = m() + o.value.c

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        val target = if (l() > 0) page.coerceIn(0, l() - 1) else 0
        c.O.e(target)
        c.P.e(pageOffsetFraction)
        c.R.b(target)
        e = target
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) = scrollToPage(page, pageOffsetFraction)
}

/** DefaultPagerState: the page count comes from [pageCount]. */
class e_2(currentPage: Int, currentPageOffsetFraction: Float, private val updatedPageCount: () -> Int) : W_2(currentPage, currentPageOffsetFraction) {
    override fun l(): Int = updatedPageCount()
}
