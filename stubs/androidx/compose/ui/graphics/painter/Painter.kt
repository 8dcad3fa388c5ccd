// Part of the Compose stand-in: Painter (what an Image or Icon shows; nothing is drawn).
package androidx.compose.ui.graphics.painter

/** Something an Image or Icon shows; [description] names it in the screen tree. */
abstract class Painter {
    open val description: String get() = toString()
}
