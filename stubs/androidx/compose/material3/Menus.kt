// Part of the Compose stand-in: material3 DropdownMenu and DropdownMenuItem (minified A_2.a / A_2.b): a "menu" node, shown only while expanded, of clickable "menu_item" nodes.
@file:JvmName("MenusKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2

/** While [expanded]: a "menu" node holding [onDismissRequest], its items inside. */
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier = Modifier, content: ColumnScope.() -> Any?) =
    emitMenu(currentComposer, expanded, onDismissRequest, modifier, content)

internal fun emitMenu(composer: Composer, expanded: Boolean, onDismissRequest: Any?, modifier: Modifier, content: Any?) {
    if (!expanded) return
    composer.emitNode("menu", modifier, mapOf(ON_DISMISS_REQUEST to onDismissRequest)) { composer.slot(content, ColumnScopeInstance) }
}

/** A clickable "menu_item" node with its leading icon, text and trailing icon. */
fun DropdownMenuItem(
    text: () -> Any?,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Any?)? = null,
    trailingIcon: (() -> Any?)? = null,
    enabled: Boolean = true,
) = emitMenuItem(currentComposer, text, onClick, modifier, leadingIcon, trailingIcon, enabled)

/** A menu item whose [text] is lowered content (composer, changed flags). */
fun DropdownMenuItem(text: Function2<*, *, *>, onClick: () -> Any?) = emitMenuItem(currentComposer, text, onClick, Modifier, null, null, true)

internal fun emitMenuItem(
    composer: Composer, text: Any?, onClick: Any?, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
) {
    composer.emitNode("menu_item", modifier, mapOf(ScreenNode.ON_CLICK to onClick, ScreenNode.ENABLED to enabled)) {
        composer.slot(leadingIcon)
        composer.slot(text)
        composer.slot(trailingIcon)
    }
}

/** Minified DropdownMenu and DropdownMenuItem. */
object A_2 {
    /**
     * DropdownMenu: (expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, border, content, composer, changed, changed1, default).
     */
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Any?, modifier: s_2?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = emitMenu(composer, expanded, onDismissRequest, default.arg(2, modifier, null) ?: Modifier, content)

    /**
     * DropdownMenuItem: (text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource, composer, changed, default).
     */
    @JvmStatic
    fun b(
        text: Any?, onClick: Any?, modifier: s_2?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) = emitMenuItem(
        composer, text, onClick, default.arg(2, modifier, null) ?: Modifier, default.arg(3, leadingIcon, null),
        default.arg(4, trailingIcon, null), default.arg(5, enabled, true),
    )
}
