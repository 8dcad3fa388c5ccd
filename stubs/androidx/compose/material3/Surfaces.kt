// Part of the Compose stand-in: material3 Surface (minified H7.a) and Card: "surface" / "card" nodes around their content, clickable when given onClick; a card records its border's width.
@file:JvmName("SurfacesKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2
import androidx.compose.ui.unit.Dp

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = UNSPECIFIED,
    contentColor: Color = UNSPECIFIED,
    tonalElevation: Dp = 0f,
    shadowElevation: Dp = 0f,
    border: BorderStroke? = null,
    content: () -> Any?,
) = emitSurface(currentComposer, modifier, content)

/** A clickable surface. */
fun Surface(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: Color = UNSPECIFIED,
    contentColor: Color = UNSPECIFIED,
    border: BorderStroke? = null,
    content: () -> Any?,
) = emitButton(currentComposer, "surface", onClick, modifier, enabled, content)

internal fun emitSurface(composer: Composer, modifier: Modifier, content: Any?) {
    composer.emitNode("surface", modifier) { composer.slot(content) }
}

fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    border: BorderStroke? = null,
    content: ColumnScope.() -> Any?,
) {
    val composer = currentComposer
    composer.emitNode("card", modifier, mapOf("border" to border?.a)) { composer.slot(content, ColumnScopeInstance) }
}

/** A card whose content comes lowered, as a `(ColumnScope, Composer, changed)` function object. */
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    border: BorderStroke? = null,
    content: Function3<ColumnScope, Composer, Int, Any?>,
) {
    val composer = currentComposer
    composer.emitNode("card", modifier, mapOf("border" to border?.a)) { composer.slot(content, ColumnScopeInstance) }
}

/** Minified Surface (the one without onClick). */
object H7 {
    /** (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default). */
    @JvmStatic
    fun a(
        modifier: s_2?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = emitSurface(composer, default.arg(0, modifier, null) ?: Modifier, content)
}
