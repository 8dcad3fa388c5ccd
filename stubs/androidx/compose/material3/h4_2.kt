// Part of the Compose stand-in: minified h4_2, R8's merge of Button, FilledTonalButton, OutlinedButton, TextButton, IconButton, HorizontalDivider, SnackbarHost and NavigationBarItemDefaults.colors.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.E0_2
import androidx.compose.foundation.layout.Q0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.s_2

/**
 * The button functions take the original's thirteen parameters: (onClick, modifier, enabled,
 * shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
 * changed, default); mask bit 1 is the modifier, bit 2 enabled. Kotlin callers also name their
 * arguments ([b] and [n] below), as they would Button and TextButton.
 */
object h4_2 {
    /** Button. */
    @JvmStatic
    fun b(
        onClick: Any?, modifier: s_2?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: E0_2?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = button(composer, "button", onClick, modifier, enabled, content, default)

    /** Button, source-style. */
    @JvmStatic
    fun b(
        onClick: Any?,
        modifier: s_2 = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        border: BorderStroke? = null,
        contentPadding: E0_2? = null,
        content: Any?,
    ) = emitButton(currentComposer, "button", onClick, modifier, enabled, content, Q0_2.a)

    /** FilledTonalButton. */
    @JvmStatic
    fun f(
        onClick: Any?, modifier: s_2?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: E0_2?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = button(composer, "tonal_button", onClick, modifier, enabled, content, default)

    /** OutlinedButton. */
    @JvmStatic
    fun k(
        onClick: Any?, modifier: s_2?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: E0_2?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = button(composer, "outlined_button", onClick, modifier, enabled, content, default)

    /** TextButton. */
    @JvmStatic
    fun n(
        onClick: Any?, modifier: s_2?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: E0_2?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = button(composer, "text_button", onClick, modifier, enabled, content, default)

    /** TextButton, source-style. */
    @JvmStatic
    fun n(
        onClick: Any?,
        modifier: s_2 = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        contentPadding: E0_2? = null,
        content: Any?,
    ) = emitButton(currentComposer, "text_button", onClick, modifier, enabled, content, Q0_2.a)

    private fun button(composer: Composer, kind: String, onClick: Any?, modifier: s_2?, enabled: Boolean, content: Any?, default: Int) =
        emitButton(composer, kind, onClick, default.arg(1, modifier, null) ?: Modifier, default.arg(2, enabled, true), content, Q0_2.a)

    /** IconButton: (onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default). */
    @JvmStatic
    fun i(
        onClick: Any?, modifier: s_2?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Composer,
        changed: Int, default: Int,
    ) =
        emitButton(composer, "icon_button", onClick, default.arg(1, modifier, null) ?: Modifier, default.arg(2, enabled, true), content)

    /** HorizontalDivider: (modifier, thickness, color, composer, changed, default). */
    @JvmStatic
    fun h(modifier: s_2?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        emitDivider(composer, default.arg(0, modifier, null) ?: Modifier)

    /** SnackbarHost: (hostState, modifier, snackbar, composer, changed, default). */
    @JvmStatic
    fun m(hostState: s7, modifier: s_2?, snackbar: Any?, composer: Composer, changed: Int, default: Int) =
        emitSnackbarHost(composer, hostState, default.arg(1, modifier, null) ?: Modifier, default.arg(2, snackbar, null))

    /** NavigationBarItemDefaults.colors(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor). */
    @JvmStatic
    fun u(selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long, composer: Composer) =
        NavigationBarItemColors(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText)
}
