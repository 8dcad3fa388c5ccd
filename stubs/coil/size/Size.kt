// Stand-in for Coil's coil.size.Size, Dimension and Scale: the size an image is decoded for.
package coil.size

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        /** The image's own size. */
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}

sealed class Dimension {
    data class Pixels(val px: Int) : Dimension()

    object Undefined : Dimension()
}

/** How an image fits its size: FILL covers it, FIT stays inside it. */
enum class Scale { FILL, FIT }
