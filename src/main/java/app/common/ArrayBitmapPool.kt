package app.common

import android.graphics.Bitmap
import app.cache.CacheKey
import app.cache.CacheValue
import app.cache.MemoryCache

/** The weak cache used when weak references are off: it keeps nothing. */
class ArrayBitmapPool(private val kind: Int) : MemoryCache {
    override fun get(key: CacheKey): CacheValue? = null

    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, order: Int) {}

    override fun trimMemory(level: Int) {}
}
