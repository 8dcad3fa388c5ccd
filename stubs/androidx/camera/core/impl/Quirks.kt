// Stand-in for CameraX's androidx.camera.core.impl.Quirk and Quirks (minified o0_2): a camera's known device quirks.
package androidx.camera.core.impl

/** Marks a device quirk. */
interface Quirk

class o0_2(private val quirks: List<Quirk>) {
    /** Whether a quirk of this class is present. */
    fun a(quirkClass: Class<out Quirk>): Boolean = quirks.any { quirkClass.isInstance(it) }

    /** The quirk of this class, or null. */
    fun b(quirkClass: Class<out Quirk>): Quirk? = quirks.firstOrNull { quirkClass.isInstance(it) }
}
