/*
 * Packs unrelated uses into one untyped storage field and a shared count, and each method casts
 * storage to the shape it needs. As a memory cache, storage maps each CacheKey to a list of weakly
 * held bitmaps in descending order. Every eleventh counted get or put sweeps out the entries whose
 * bitmaps were collected. Other methods treat storage as a growable LongArray of ids, an ArrayList
 * cursor or a v_2 of T_2 values.
 */
package app.util

import android.graphics.Bitmap
import androidx.collection.l_2
import androidx.collection.v_2
import androidx.compose.animation.core.B_2
import androidx.compose.animation.core.T_2
import app.cache.CacheEntry
import app.cache.CacheKey
import app.cache.CacheValue
import app.cache.MemoryCache
import java.lang.ref.WeakReference
import V.n_2
import k2.a_2
import m2.t

@Suppress("UNCHECKED_CAST")
class BitmapCache : MemoryCache {
    // Depending on use: a map of weak bitmap entries, a LongArray, a list or a keyframe map
    var storage: Any? = null
    // Depending on use: operations since the last clean-up, element count or index
    var count: Int = 0

    constructor(index: Int, value: Any?) : super() {
        this.count = index
        this.storage = value
    }

    constructor(source: a_2, index: Int) : super() {
        t.f(source)
        this.storage = source
        this.count = index
    }

    /**
     * Order 3 starts count at 300 with a v_2 store; any other value creates the LinkedHashMap that
     * get, put and the sweep require.
     */
    constructor(order: Int) : super() {
        if (order == 3) {
            count = 300
            // Read only for its side effect; the value is not used
            l_2.a
            storage = v_2<T_2?>()
        } else {
            storage = LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(source: n_2, index: Int) : super() {
        this.storage = source
        this.count = index
    }

    constructor() : super()

    @Synchronized
    override fun get(key: CacheKey): CacheValue? {
        // A missing key returns here, before count is bumped, so misses never trigger a sweep.
        val entries = (storage as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>)[key] ?: return null
        var result: CacheValue? = null
        var i = 0
        val size = entries.size
        // The first entry with a live bitmap wins, which is the highest order; cleared entries are
        // skipped and left for the sweep.
        while (i < size) {
            val entry = entries[i]
            val bitmap = entry.reference.get() as Bitmap?
            result = bitmap?.let { CacheValue(it, entry.extras) }
            if (result != null) break
            i++
        }
        // count++ yields the old value, so from 0 the eleventh call sees 10 and sweeps, and the
        // sweep resets count to 0.
        if (count++ >= 10) evictEmptyEntries()
        return result
    }

    fun evictEmptyEntries() {
        count = 0
        val map = storage as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>
        val iterator = map.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            // A list of zero or one entry is dropped whole when that entry is absent or its bitmap
            // has been collected.
            if (list.size <= 1) {
                // Single entry: check last entry's reference
                val last = list.lastOrNull()
                if (last?.reference?.get() as? Bitmap == null) {
                    iterator.remove()
                }
            } else {
                var removed = 0
                var i = 0
                val size = list.size
                while (i < size) {
                    // removed counts earlier deletions, so i - removed finds the original i-th
                    // entry after the shift; with [live, dead, dead, live], i = 2 reads index 1.
                    if (list[i - removed].reference.get() == null) {
                        list.removeAt(i - removed)
                        removed++
                    }
                    i++
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    fun containsId(id: Long): Boolean {
        for (i in 0 until count) {
            if ((storage as LongArray)[i] == id) return true
        }
        return false
    }

    fun addId(id: Long) {
        if (!containsId(id)) {
            // Grows to double the capacity, or to count + 1 when that is larger: a full 4-slot
            // array becomes 8, and an empty one becomes 1.
            if (count >= (storage as LongArray).size) {
                val newSize = maxOf(count + 1, (storage as LongArray).size * 2)
                val resized = (storage as LongArray).copyOf(newSize)
                storage = resized
            }
            (storage as LongArray)[count] = id
            if (count >= count) count++
        }
    }

    fun hasNext(): Boolean = count < (storage as ArrayList<*>).size

    fun removeAt(index: Int) {
        // An index at or past count is ignored; otherwise later ids shift down one slot and count
        // drops, e.g. [7, 8, 9] minus index 0 leaves [8, 9] live.
        if (count > index) {
            val limit = count - 1
            var i = index
            while (i < limit) {
                (storage as LongArray)[i] = (storage as LongArray)[i + 1]
                i++
            }
            count--
        }
    }

    fun addAnimation(initialValue: Float?, index: Int): T_2 {
        val entry = T_2(initialValue, B_2.d)
        (storage as v_2<T_2?>).h(index, entry)
        return entry
    }

    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, order: Int) {
        val map = storage as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>
        val entries = map.getOrPut(key) { ArrayList() }
        val identityHash = System.identityHashCode(bitmap)
        val entry = CacheEntry(identityHash, WeakReference(bitmap), extras, order)
        // Entries stay sorted by descending order; the same bitmap is replaced in place
        var added = false
        // Inserts before the first entry whose order is not greater: orders [5, 3] plus 4 give [5,
        // 4, 3]. An equal order goes ahead of the existing entry unless that entry holds the same
        // bitmap, in which case it is replaced.
        for (i in 0 until entries.size) {
            val current = entries[i]
            if (order < current.order) continue
            if (current.bitmapHash == identityHash && current.reference.get() === bitmap) {
                entries[i] = entry
            } else {
                entries.add(i, entry)
            }
            added = true
            break
        }
        if (!added) entries.add(entry)
        if (count++ >= 10) evictEmptyEntries()
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Levels below 10, and exactly 20, leave the map alone; other levels only drop entries
        // whose bitmaps are already gone.
        if (level >= 10 && level != 20) {
            evictEmptyEntries()
        }
    }
}
