// Stand-ins for Coil's utility functions under their minified names (g_2, e_2).
package coil.util

import android.graphics.Bitmap
import android.net.Uri
import coil.size.Dimension
import coil.size.Scale

object g_2 {
    /** The bitmap config images are decoded to by default. */
    @JvmField
    val a: Bitmap.Config = Bitmap.Config.ARGB_8888

    /** The headers of a request that sets none. */
    @JvmField
    val b: okhttp3.Headers = okhttp3.Headers.headersOf()

    /** Whether uri points into the app's assets (file:///android_asset/...). */
    @JvmStatic
    fun c(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"

    /** A dimension in pixels; an undefined one is as small (FILL) or as large (FIT) as can be. */
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        Dimension.Undefined -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}

object e_2 {
    /** The bytes the bitmap's pixels take. */
    @JvmStatic
    fun d(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** A read-only copy of map. */
    @JvmStatic
    fun <K, V> f(map: Map<K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
