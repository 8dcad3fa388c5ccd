/*
 * Pairs a cached Bitmap with its string extras; toString prints both.
 */
package app.cache

import android.graphics.Bitmap

public data class CacheValue(
    @JvmField val bitmap: Bitmap,
    @JvmField val extras: Map<String, String>
) {
    override fun toString(): String = "Value(bitmap=" + bitmap + ", extras=" + extras + ")"
}
