// Part of the Compose stand-in: Offset helpers under the renamed name the app's files use.
package geometry

object Offsets {
    /** The y of a packed Offset (the scroll axis of the lists it is used with). */
    @JvmStatic
    fun component(packed: Long): Float = a0.c_2.f(packed)
}
