package app.memory

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.util.LruCache
import app.cache.CacheKey
import app.cache.CacheStore
import app.cache.CacheValue
import app.cache.ReferenceCache

/**
 * Holds bitmaps strongly up to maxSize bytes. The least recently used go first, and each one it
 * lets go is handed to the weak cache, which keeps it while something else still holds it.
 */
class SizedMemoryCache(private val maxSize: Int, private val weakCache: ReferenceCache) : CacheStore {
    private class Entry(val bitmap: Bitmap, val extras: Map<*, *>, val size: Int)

    private val cache = object : LruCache<CacheKey, Entry>(maxSize) {
        override fun sizeOf(key: CacheKey, value: Entry) = value.size

        override fun entryRemoved(evicted: Boolean, key: CacheKey, oldValue: Entry, newValue: Entry?) =
            weakCache.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(key: CacheKey): CacheValue? =
        cache.get(key)?.let { CacheValue(it.bitmap, it.extras as Map<String, String>) }

    override fun u(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        val size = bitmap.allocationByteCount
        // A bitmap larger than the whole cache goes straight to the weak cache.
        if (size <= maxSize) {
            cache.put(key, Entry(bitmap, extras, size))
        } else {
            cache.remove(key)
            weakCache.put(key, bitmap, extras, size)
        }
    }

    override fun b(): Int = cache.size()

    override fun C(): Int = maxSize

    override fun c(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.evictAll()
        } else if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cache.trimToSize(cache.size() / 2)
        }
    }
}
