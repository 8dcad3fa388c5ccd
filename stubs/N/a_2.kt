// Stand-in for androidx.collection's ContainerHelpers (minified N.a_2): b = binary search of a sorted long key array.
package N

object a_2 {
    /** The index of [value] in the first [size] keys, or the bitwise complement of where it would go. */
    @JvmStatic
    fun b(keys: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = keys[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
