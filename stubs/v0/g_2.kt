// Part of the Compose stand-in: DpSize boxed under its minified name (Glance's LocalSize value).
package v0

/** A size in dp, packed in [a]; [a] (the function) reads its height and [b] its width, as the widget code reads them. */
class g_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is g_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Packs a size of [width] by [height] dp. */
        @JvmStatic
        fun pack(width: Float, height: Float): Long = a0.packFloats(width, height)

        @JvmStatic
        fun a(size: Long): Float = a0.secondOf(size)

        @JvmStatic
        fun b(size: Long): Float = a0.firstOf(size)
    }
}
