package app.cache

import android.graphics.Bitmap

/** A cache that holds its bitmaps weakly: a bitmap stays only while something else holds it. */
interface MemoryCache {
    fun get(key: CacheKey): CacheValue?

    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, order: Int)

    fun trimMemory(level: Int)

    /** [put] under its minified name. */
    fun d(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) = put(key, bitmap, extras, size)
}

/** The weak cache under the name the cache builder gives it. */
typealias ReferenceCache = MemoryCache
