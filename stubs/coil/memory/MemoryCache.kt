// Stand-in for Coil's coil.memory.MemoryCache (Key, Value, Builder; N1.b_2 and N1.c_2 are Key and Value minified): decoded bitmaps kept in memory.
package coil.memory

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

interface MemoryCache {
    operator fun get(key: Key): Value?

    operator fun set(key: Key, value: Value)

    data class Key(val key: String, val extras: Map<String, String> = emptyMap())

    data class Value(val bitmap: Bitmap, val extras: Map<String, Any> = emptyMap())

    class Builder(private val context: Context) {
        private var percent = 0.2

        /** The share of the app's memory class the cache gets (a fifth unless set). */
        fun maxSizePercent(percent: Double): Builder = apply { this.percent = percent }

        /** The cache holds its share of the app's memory class, measured in bitmap bytes. */
        fun build(): MemoryCache {
            val am = context.getSystemService(ActivityManager::class.java)
            val megabytes = am?.memoryClass ?: 256
            return LruMemoryCache((percent * megabytes * 1024 * 1024).toInt())
        }
    }
}

/** Least recently used bitmaps go first once their bytes pass maxSize. */
private class LruMemoryCache(maxSize: Int) : MemoryCache {
    private val cache = object : LruCache<MemoryCache.Key, MemoryCache.Value>(maxSize) {
        override fun sizeOf(key: MemoryCache.Key, value: MemoryCache.Value) = value.bitmap.allocationByteCount
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? = cache.get(key)

    override fun set(key: MemoryCache.Key, value: MemoryCache.Value) {
        cache.put(key, value)
    }
}
