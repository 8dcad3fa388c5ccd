/*
 * Holds shared empty arrays plus binary searches over the first size entries of ascending Int or
 * Long arrays; the two searches take their arguments in different orders. require always throws
 * IllegalArgumentException.
 */
package app.util3

public object ArrayUtils {
    @JvmField public val EMPTY_INTS: IntArray = IntArray(0)
    @JvmField public val EMPTY_LONGS: LongArray = LongArray(0)
    @JvmField public val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any?>(0)

    @JvmStatic
    public fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var lo: Int
        var mid: Int
        lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr 1 halves lo + hi as unsigned, so the midpoint stays right even if the sum
            // overflows Int.
            mid = (lo + hi) ushr 1
            val midVal: Int = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // When the value is absent this returns ~insertionPoint, i.e. -(lo + 1): searching 4 in
        // [1, 3, 5] ends with lo = 2 and returns -3, and size 0 returns -1.
        return lo.inv()
    }

    @JvmStatic
    public fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo: Int
        var mid: Int
        lo = 0
        var hi = size - 1
        while (lo <= hi) {
            mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    @JvmStatic
    public inline fun require(message: String): Nothing = throw IllegalArgumentException(message)
}
