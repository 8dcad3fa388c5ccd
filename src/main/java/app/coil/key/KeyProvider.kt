package app.coil.key

import app.imageload.ImageLoadOptions

/** Gives the memory-cache key for a piece of image data. */
interface KeyProvider {
    fun map(data: Any, options: ImageLoadOptions): String
}
