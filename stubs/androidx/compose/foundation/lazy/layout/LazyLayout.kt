// Part of the Compose stand-in: lazy-layout internals under their minified names (the scroll scope of animated item scrolls n_2, the nearest-range state T_2).
package androidx.compose.foundation.lazy.layout

/**
 * LazyLayoutAnimateScrollScope: [b] item count, [i] first visible item, [C] its scroll offset,
 * [s] last visible item, [f] snap to an item, [v] the distance to an item.
 */
interface n_2 {
    fun b(): Int
    fun i(): Int
    fun C(): Int
    fun s(): Int
    fun f(index: Int, offsetPx: Int)
    fun v(index: Int): Float
}

/** LazyLayoutNearestRangeState: the range of items around the first visible one ([b] moves it). */
class T_2(firstVisibleItem: Int) {
    var value: IntRange = rangeAround(firstVisibleItem)
        private set

    fun b(firstVisibleItem: Int) {
        value = rangeAround(firstVisibleItem)
    }

    private fun rangeAround(index: Int) = maxOf(0, index - 100) until index + 100
}
