/*
 * Picks one of eight comparison rules from kind, fixed at construction, so one Comparator class
 * can order byte arrays, nullable comparables and several object types. Any kind outside 0 to 6
 * uses the pair rule, and each rule casts both arguments to its own types.
 */
package app.util

import android.util.Size
import androidx.camera.core.impl.c_2
import androidx.compose.runtime.W_2
import androidx.compose.ui.node.J_2
import androidx.compose.ui.semantics.q_2
import androidx.compose.ui.semantics.t

class ValueComparator(val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareByteArrays(a as ByteArray, b as ByteArray)
        // Natural order with nulls sorted last
        1 -> when {
            a === b -> 0
            a == null -> 1
            b == null -> -1
            else -> (a as Comparable<Any>).compareTo(b)
        }
        2 -> compareSizes(a, b)
        3 -> compareStackOrder(a as W_2, b as W_2)
        4 -> compareSemanticsPair(a as J_2, b as J_2)
        5 -> compareVisibleBounds(a as q_2, b as q_2)
        6 -> compareByteLengths(a as Size, b as Size)
        else -> compareNodeOrder(a as Pair<*, *>, b as Pair<*, *>)
    }

    private fun compareByteArrays(first: ByteArray, second: ByteArray): Int {
        // Shorter arrays sort first; equal lengths compare bytes as signed values, so 0x7F sorts
        // after 0x80 (-128).
        if (first.size != second.size) return first.size - second.size
        for (index in first.indices) {
            val diff = first[index] - second[index]
            if (diff != 0) return diff.toInt()
        }
        return 0
    }

    private fun compareSizes(a: Any?, b: Any?): Int {
        val first = a as c_2
        val second = b as c_2
        return first.a.compareTo(second.a)
    }

    private fun compareStackOrder(a: W_2, b: W_2): Int =
        compareValues(a.b, b.b)

    private fun compareSemanticsPair(a: J_2, b: J_2): Int {
        val zA = a.j0.r.k0
        val zB = b.j0.r.k0
        return if (zA == zB) compareValues(a.t(), b.t()) else zA.compareTo(zB)
    }

    private fun compareVisibleBounds(a: q_2, b: q_2): Int {
        // A missing value counts as 0f, so such items sort among those at zero.
        val aBounds = ((a.d.c.get(t.n) ?: 0f) as Number).toFloat()
        val bBounds = ((b.d.c.get(t.n) ?: 0f) as Number).toFloat()
        return aBounds.compareTo(bBounds)
    }

    private fun compareByteLengths(a: Size, b: Size): Int {
        // Areas are multiplied in Long to avoid Int overflow, and signum narrows the result to -1,
        // 0 or 1; 4000x3000 against 1920x1080 gives 1.
        val first = a.width.toLong() * a.height.toLong()
        val second = b.width.toLong() * b.height.toLong()
        return java.lang.Long.signum(first - second)
    }

    private fun compareNodeOrder(a: Pair<*, *>, b: Pair<*, *>): Int {
        // Orders by second minus first: (2, 7) gives 5 and sorts after (4, 6), which gives 2.
        val aDepth = (a.second as Number).toInt() - (a.first as Number).toInt()
        val bDepth = (b.second as Number).toInt() - (b.first as Number).toInt()
        return aDepth - bDepth
    }
}
