// Stand-in for Coil's coil.Coil: the process-wide image loader.
package coil

import android.content.Context

object Coil {
    private var loader: ImageLoader? = null

    /** The loader set with [setImageLoader], or a default one built on first use. */
    @JvmStatic
    @Synchronized
    fun imageLoader(context: Context): ImageLoader =
        loader ?: ImageLoader.Builder(context).build().also { loader = it }

    @JvmStatic
    @Synchronized
    fun setImageLoader(imageLoader: ImageLoader) {
        loader = imageLoader
    }
}
