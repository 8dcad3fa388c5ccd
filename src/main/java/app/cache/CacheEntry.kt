package app.cache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** One weakly held bitmap of a key, with its identity hash and its order among the key's entries. */
class CacheEntry(
    @JvmField val bitmapHash: Int,
    @JvmField val reference: WeakReference<Bitmap>,
    extras: Map<*, *>,
    @JvmField val order: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val extras = extras as Map<String, String>
}
