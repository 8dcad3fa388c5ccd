// Stand-ins for androidx.collection under R8 names: l_2 (the empty IntObjectMap), v_2 (MutableIntObjectMap), x_2 (a LongIntMap read by key); the real library holds the entries.
package androidx.collection

object l_2 {
    /** The shared empty int-keyed map. */
    @JvmField
    val a: IntObjectMap<Any?> = emptyIntObjectMap()
}

/** An int-keyed map of values. */
class v_2<T> {
    private val map = MutableIntObjectMap<T>()

    /** Puts [value] under [key]. */
    fun h(key: Int, value: T) {
        map[key] = value
    }
}

/** A long-keyed map of ints. */
class x_2(private val map: LongIntMap) {
    /** The value under [key]. */
    fun b(key: Long): Int = map[key]
}
