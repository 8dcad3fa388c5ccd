// Part of the Compose stand-in: LazyColumn and LazyRow (compose ALL their items, each under key(...)), LazyListScope (k_2), LazyItemScope (d_2), LazyListState (I_2) with its layout info (y_2 items).
@file:JvmName("LazyKt")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.B0_2
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2 as ComposerImpl
import androidx.compose.ui.b_2
import androidx.compose.ui.h_2
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.p_2
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.IntSize

typealias LazyListScope = k_2
typealias LazyItemScope = d_2
typealias LazyListState = I_2
typealias LazyListItemInfo = y_2

/** The receiver of a lazy list's content: it registers items. `p` is the minified items(count, ...). */
interface k_2 {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(count: Int, key: ((index: Int) -> Any?)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: LazyItemScope.(index: Int) -> Unit)

    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any?)

    /** items(...) with the function objects lowered code builds: untyped key and type, content in any composable form. */
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) = p(count, key, contentType, itemContent)

    /** item(...) with content in any composable form (a lowered content object). */
    fun item(key: Any? = null, contentType: Any? = null, content: Any) = o(this, key, content, 0)

    companion object {
        /** item(key, content)$default: bit 1 key. */
        @JvmStatic
        fun o(scope: k_2, key: Any?, content: Any?, default: Int) =
            (scope as LazyListContent).add(1, { if (default and 1 != 0) null else key }, content, indexed = false)
    }
}

/** The receiver of an item's content. */
interface d_2 {
    fun s_2.fillParentMaxWidth(fraction: Float = 1f): s_2 = this
    fun s_2.fillParentMaxHeight(fraction: Float = 1f): s_2 = this
    fun s_2.fillParentMaxSize(fraction: Float = 1f): s_2 = this

    companion object {
        /** fillParentMaxSize(Modifier)$default. */
        @JvmStatic
        fun a(scope: d_2): s_2 = p_2.c
    }
}

private object LazyItemScopeInstance : d_2

/** The key an item without its own key gets: its position in the list. */
private data class DefaultLazyKey(val index: Int)

/** The items a lazy list's content registered: runs of [count] items with their key and content. */
internal class LazyListContent : k_2 {
    private class Interval(val count: Int, val key: (Int) -> Any?, val content: Any?, val indexed: Boolean)

    private val intervals = ArrayList<Interval>()

    val size: Int get() = intervals.sumOf { it.count }

    fun add(count: Int, key: (Int) -> Any?, content: Any?, indexed: Boolean) {
        intervals += Interval(count, key, content, indexed)
    }

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) = add(1, { key }, content, indexed = false)

    override fun items(count: Int, key: ((index: Int) -> Any?)?, contentType: (index: Int) -> Any?, itemContent: LazyItemScope.(index: Int) -> Unit) =
        add(count, { key?.invoke(it) }, itemContent, indexed = true)

    override fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any?) =
        add(count, { if (key == null) null else Composables.call(key, it) }, itemContent, indexed = true)

    /** Composes every item, each in a group of its key, so an item keeps its slots when others come and go. */
    fun composeAll(composer: Composer) {
        var position = 0
        for (interval in intervals) {
            for (index in 0 until interval.count) {
                key(interval.key(index) ?: DefaultLazyKey(position)) {
                    if (interval.indexed) {
                        Composables.invoke(interval.content, composer, LazyItemScopeInstance, index)
                    } else {
                        Composables.invoke(interval.content, composer, LazyItemScopeInstance)
                    }
                }
                position++
            }
        }
    }
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any?)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key == null) null else { index -> key(items[index]) }, { contentType(items[it]) }) { index ->
    itemContent(this, items[index])
}

/** LazyListItemInfo: [a] the item's index; nothing is measured, so its size and offset are 0. */
class y_2(@JvmField val a: Int, val key: Any?) {
    val index: Int get() = a
    val size: Int get() = 0
    val offset: Int get() = 0
}

/** LazyListLayoutInfo: [j] the visible items (every item: all are composed), [m] the item count. */
class LazyListLayoutInfo(@JvmField val j: List<y_2>, @JvmField val m: Int) {
    val visibleItemsInfo: List<y_2> get() = j
    val totalItemsCount: Int get() = m
    val viewportSize: IntSize get() = IntSize.Zero
}

/** The scroll position of a lazy list, by item; `h()` is its layout info. */
open class I_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    private val count = mutableIntStateOf(0)

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val layoutInfo: LazyListLayoutInfo get() = h()
    val isScrollInProgress: Boolean get() = false

    fun h(): LazyListLayoutInfo = LazyListLayoutInfo(List(count.intValue) { y_2(it, null) }, count.intValue)

    /** Called by the list after it composed [itemCount] items. */
    internal fun updateCount(itemCount: Int) {
        count.intValue = itemCount
        if (index.intValue >= itemCount && itemCount > 0) index.intValue = itemCount - 1
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = if (count.intValue > 0) index.coerceIn(0, count.intValue - 1) else maxOf(index, 0)
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    override fun dispatchRawDelta(delta: Float): Float {
        val target = (offset.intValue + delta).toInt().coerceAtLeast(0)
        val consumed = target - offset.intValue
        offset.intValue = target
        return consumed.toFloat()
    }

    override suspend fun scroll(block: suspend B0_2.() -> Unit) {
        block(object : B0_2 {
            override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
        })
    }
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { I_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/**
 * Records a lazy list node of [kind] and composes all the items [content] registers into it; a
 * [reverseLayout] list shows its first item last.
 */
internal fun lazyList(composer: Composer, kind: String, modifier: s_2, state: I_2?, reverseLayout: Boolean, content: Any?) {
    val items = LazyListContent()
    if (Composables.call(content, items) === Composables.NO_MATCH) {
        throw IllegalArgumentException("not lazy list content: $content")
    }
    val node = composer.emitNode(kind, modifier) { items.composeAll(composer) }
    if (reverseLayout) node.children.reverse()
    state?.updateCount(items.size)
}

fun LazyColumn(
    modifier: s_2 = p_2.c,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: o_2.Vertical? = null,
    horizontalAlignment: h_2? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(currentComposer, "lazy_column", modifier, state, reverseLayout, content)

fun LazyRow(
    modifier: s_2 = p_2.c,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: o_2.Horizontal? = null,
    verticalAlignment: b_2.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(currentComposer, "lazy_row", modifier, state, reverseLayout, content)
