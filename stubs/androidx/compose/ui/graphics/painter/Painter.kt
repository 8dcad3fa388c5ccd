// Part of the Compose stand-in: Painter (what an Image or Icon shows; nothing is drawn).
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Something an Image or Icon shows; [description] names it in the screen tree. */
abstract class Painter {
    open val description: String get() = toString()

    /** Draws into the scope (nothing is drawn here); the size may come packed, as minified code computes it. */
    fun DrawScope.draw(size: Size, alpha: Float = 1f, colorFilter: ColorFilter? = null) {}
    fun DrawScope.draw(size: Long, alpha: Float = 1f, colorFilter: ColorFilter? = null) {}
}
