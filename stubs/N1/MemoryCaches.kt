// Stand-ins for Coil's memory cache internals under their minified names: key b_2 and value c_2 (MemoryCache.Key/Value), the strong cache h_2 and the weak cache i_2.
package N1

import android.graphics.Bitmap

typealias b_2 = coil.memory.MemoryCache.Key

typealias c_2 = coil.memory.MemoryCache.Value

/** A cache that holds its bitmaps strongly. */
interface h_2 {
    /** The value for key, or null. */
    fun a(key: b_2): c_2?

    /** Stores bitmap under key. */
    fun u(key: b_2, bitmap: Bitmap, extras: Map<*, *>)

    /** Bytes held. */
    fun b(): Int

    /** Bytes it may hold. */
    fun C(): Int

    /** Frees memory as the system asks at this trim level. */
    fun c(level: Int)
}

/** A cache that holds its bitmaps weakly. */
interface i_2 {
    /** Stores bitmap (of size bytes) under key. */
    fun d(key: b_2, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
