// Stand-in for Compose's SnapshotStateList / SnapshotStateMap (minified C_2) and their
// factories: collections whose changes invalidate the live compositions like a state write.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateWrites

class SnapshotStateList<T> internal constructor(elements: Collection<T>) : AbstractMutableList<T>(), RandomAccess {
    /**
     * One backing list that every reader and writer shares, so a change shows at once everywhere,
     * unlike Compose, where a write made inside a mutable snapshot is seen elsewhere only after
     * that snapshot is applied.
     */
    private val list = ArrayList(elements)

    constructor() : this(emptyList())

    override val size: Int get() = list.size
    override fun get(index: Int): T = list[index]

    override fun add(index: Int, element: T) {
        list.add(index, element)
        StateWrites.written()
    }

    override fun removeAt(index: Int): T = list.removeAt(index).also { StateWrites.written() }

    override fun set(index: Int, element: T): T = list.set(index, element).also { if (it != element) StateWrites.written() }

    fun toList(): List<T> = ArrayList(list)
}

/** Minified SnapshotStateMap, as a type. */
interface C_2

class SnapshotStateMap<K, V> private constructor(private val map: LinkedHashMap<K, V>) : MutableMap<K, V> by map, C_2 {
    constructor() : this(LinkedHashMap())

    override fun put(key: K, value: V): V? {
        val had = map.containsKey(key)
        val old = map.put(key, value)
        if (!had || old != value) StateWrites.written()
        return old
    }

    override fun putAll(from: Map<out K, V>) {
        map.putAll(from)
        if (from.isNotEmpty()) StateWrites.written()
    }

    override fun remove(key: K): V? {
        val had = map.containsKey(key)
        return map.remove(key).also { if (had) StateWrites.written() }
    }

    override fun clear() {
        if (map.isEmpty()) return
        map.clear()
        StateWrites.written()
    }

    fun toMap(): Map<K, V> = LinkedHashMap(map)

    override fun toString() = map.toString()
}
