// Part of the Compose stand-in: Arrangement (minified o_2). Nothing is laid out; an arrangement only names itself.
package androidx.compose.foundation.layout

import androidx.compose.ui.b_2
import androidx.compose.ui.h_2
import androidx.compose.ui.unit.Dp

typealias Arrangement = o_2

/**
 * How a Row places its children horizontally and a Column vertically. Java reads the constants
 * and spacedBy by their minified names: `o_2.a` Start, `o_2.c` Top, `o_2.e` Center, `o_2.g`
 * SpaceBetween, `o_2.g(dp)` spacedBy, `o_2.h(dp)` spacedBy(dp, CenterVertically).
 */
object o_2 {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(private val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    @JvmField val a: Horizontal = Named("Start")
    @JvmField val c: Vertical = Named("Top")
    @JvmField val e: HorizontalOrVertical = Named("Center")
    @JvmField val g: HorizontalOrVertical = Named("SpaceBetween")

    @JvmStatic fun g(space: Float): HorizontalOrVertical = Named("spacedBy($space)")
    fun g(space: Number): HorizontalOrVertical = g(space.toFloat())
    @JvmStatic fun h(space: Float): Vertical = spacedBy(space, b_2.W)
    fun h(space: Number): Vertical = h(space.toFloat())

    val Start: Horizontal get() = a
    val End: Horizontal = Named("End")
    val Top: Vertical get() = c
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical get() = e
    val SpaceBetween: HorizontalOrVertical get() = g
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    fun spacedBy(space: Dp): HorizontalOrVertical = g(space)
    fun spacedBy(space: Dp, alignment: h_2): Horizontal = Named("spacedBy($space, $alignment)")
    fun spacedBy(space: Dp, alignment: b_2.Vertical): Vertical = Named("spacedBy($space, $alignment)")
}
