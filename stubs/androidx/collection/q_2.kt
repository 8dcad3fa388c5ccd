// Stand-in for androidx.collection's LongSparseArray (minified q_2; sorted keys N_3, values O, size P) and its removed-slot marker (r_2.a).
package androidx.collection

class q_2<E>(initialCapacity: Int = 10) {
    @JvmField
    var N_3 = LongArray(maxOf(initialCapacity, 1))

    @JvmField
    var O = arrayOfNulls<Any?>(maxOf(initialCapacity, 1))

    @JvmField
    var P = 0

    /** put: stores [value] under [key], keeping the keys sorted. */
    fun b(key: Long, value: E) {
        var index = N.a_2.b(N_3, P, key)
        if (index >= 0) {
            O[index] = value
            return
        }
        index = index.inv()
        if (P == N_3.size) {
            N_3 = N_3.copyOf(P * 2)
            O = O.copyOf(P * 2)
        }
        N_3.copyInto(N_3, index + 1, index, P)
        O.copyInto(O, index + 1, index, P)
        N_3[index] = key
        O[index] = value
        P++
    }

    /** remove: drops the value under [key], if any. */
    fun c(key: Long) {
        val index = N.a_2.b(N_3, P, key)
        if (index < 0) return
        N_3.copyInto(N_3, index, index + 1, P)
        O.copyInto(O, index, index + 1, P)
        P--
        O[P] = null
    }
}

object r_2 {
    /** The value a removed slot holds until the array is compacted (this stand-in compacts at once). */
    @JvmField
    val a = Any()
}
