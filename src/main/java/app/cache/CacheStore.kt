package app.cache

import android.graphics.Bitmap

/** A cache that holds its bitmaps strongly, up to a size in bytes. */
interface CacheStore {
    /** The value for key, or null. */
    fun a(key: CacheKey): CacheValue?

    /** Stores bitmap under key. */
    fun u(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)

    /** Bytes held. */
    fun b(): Int

    /** Bytes it may hold. */
    fun C(): Int

    /** Frees memory as the system asks at this trim level. */
    fun c(level: Int)
}
