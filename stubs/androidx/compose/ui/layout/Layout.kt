// Part of the Compose stand-in: ContentScale (minified j_2), onSizeChanged/onGloballyPositioned (no layout happens, so no callback) and the layout-coordinates type X_2.
package androidx.compose.ui.layout

import androidx.compose.ui.s_2
import androidx.compose.ui.unit.IntSize

typealias ContentScale = j_2

/** How an image fills its bounds; it names itself in the screen tree. */
class j_2 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        /** Crop. */
        @JvmField val b = j_2("Crop")
        val Crop get() = b
        val Fit = j_2("Fit")
        val FillBounds = j_2("FillBounds")
        val FillWidth = j_2("FillWidth")
        val FillHeight = j_2("FillHeight")
        val Inside = j_2("Inside")
        val None = j_2("None")
    }
}

/** Minified LayoutCoordinates: what a placed layout knows of itself (nothing is placed here). */
interface X_2 {
    val size: IntSize
}

typealias LayoutCoordinates = X_2

fun s_2.onSizeChanged(onSizeChanged: (IntSize) -> Unit): s_2 = this
fun s_2.onGloballyPositioned(onGloballyPositioned: (X_2) -> Unit): s_2 = this
