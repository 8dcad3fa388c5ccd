// Stand-in for Coil's coil.memory.MemoryCache (Key, Value, Builder): decoded bitmaps kept in memory by the app's own port of Coil's cache (app.cache: MemoryCacheBuilder, SizedMemoryCache, the weak BitmapCache).
package coil.memory

import android.content.Context
import android.graphics.Bitmap
import app.cache.CacheComponents
import app.cache.CacheKey
import app.cache.MemoryCacheBuilder

interface MemoryCache {
    operator fun get(key: Key): Value?

    operator fun set(key: Key, value: Value)

    data class Key(val key: String, val extras: Map<String, String> = emptyMap())

    data class Value(val bitmap: Bitmap, val extras: Map<String, Any> = emptyMap())

    class Builder(context: Context) {
        private val builder = MemoryCacheBuilder(context)

        /** The share of the app's memory class the cache gets (a fifth, 0.15 on a low-RAM device, unless set). */
        fun maxSizePercent(percent: Double): Builder = apply { builder.memoryPercent = percent }

        fun build(): MemoryCache = ComponentsMemoryCache(builder.build())
    }
}

/** Bitmaps held strongly up to the cache's size, then weakly while something else holds them. */
private class ComponentsMemoryCache(private val caches: CacheComponents) : MemoryCache {
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val cacheKey = CacheKey(key.key, key.extras)
        val value = caches.memoryCache.a(cacheKey) ?: caches.bitmapPool.get(cacheKey) ?: return null
        return MemoryCache.Value(value.bitmap, value.extras)
    }

    override fun set(key: MemoryCache.Key, value: MemoryCache.Value) {
        caches.memoryCache.u(CacheKey(key.key, key.extras), value.bitmap, value.extras)
    }
}
