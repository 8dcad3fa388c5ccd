// Part of the Compose stand-in: material3 buttons (Button, FilledTonalButton, OutlinedButton, TextButton, IconButton, OutlinedIconButton, FloatingActionButton (minified E3_2.c), ExtendedFloatingActionButton): clickable nodes with their content inside.
@file:JvmName("ButtonsKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Q0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2

/**
 * Records a clickable node of [kind] (holding [onClick] and [enabled]) and composes [content]
 * inside it, with [scope] as its receiver where it has one: a button's label is found under it,
 * and clicking the label clicks the button.
 */
internal fun emitButton(composer: Composer, kind: String, onClick: Any?, modifier: Modifier, enabled: Boolean, content: Any?, vararg scope: Any?) {
    composer.emitNode(kind, modifier, mapOf(ScreenNode.ON_CLICK to onClick, ScreenNode.ENABLED to enabled)) {
        composer.slot(content, *scope)
    }
}

fun Button(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Any?,
) = emitButton(currentComposer, "button", onClick, modifier, enabled, content, Q0_2.a)

fun FilledTonalButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Any?,
) = emitButton(currentComposer, "tonal_button", onClick, modifier, enabled, content, Q0_2.a)

fun OutlinedButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Any?,
) = emitButton(currentComposer, "outlined_button", onClick, modifier, enabled, content, Q0_2.a)

fun TextButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues? = null,
    content: RowScope.() -> Any?,
) = emitButton(currentComposer, "text_button", onClick, modifier, enabled, content, Q0_2.a)

fun IconButton(onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Any?) =
    emitButton(currentComposer, "icon_button", onClick, modifier, enabled, content)

fun OutlinedIconButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    content: () -> Any?,
) = emitButton(currentComposer, "icon_button", onClick, modifier, enabled, content)

fun FloatingActionButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    containerColor: Color = UNSPECIFIED,
    contentColor: Color = UNSPECIFIED,
    content: () -> Any?,
) = emitButton(currentComposer, "fab", onClick, modifier, true, content)

/** An extended FAB with its [icon] and [text]. */
fun ExtendedFloatingActionButton(
    text: () -> Any?,
    icon: () -> Any?,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape? = null,
    containerColor: Color = UNSPECIFIED,
    contentColor: Color = UNSPECIFIED,
) {
    val composer = currentComposer
    emitButton(composer, "fab", onClick, modifier, true, { composer.slot(icon); if (expanded) composer.slot(text) })
}

/** An extended FAB with free row content. */
fun ExtendedFloatingActionButton(
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    containerColor: Color = UNSPECIFIED,
    contentColor: Color = UNSPECIFIED,
    content: RowScope.() -> Any?,
) = emitButton(currentComposer, "fab", onClick, modifier, true, content, Q0_2.a)

/** Minified FloatingActionButton. */
object E3_2 {
    /** (onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, composer, changed, default). */
    @JvmStatic
    fun c(
        onClick: Any?, modifier: s_2?, shape: Shape?, containerColor: Long, contentColor: Long, elevation: Any?,
        interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = emitButton(composer, "fab", onClick, default.arg(1, modifier, null) ?: Modifier, true, content)
}
