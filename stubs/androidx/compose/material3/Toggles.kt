// Part of the Compose stand-in: material3 Switch (minified L7.a), Checkbox and FilterChip (minified J0_2.a): toggle nodes with `checked`.
@file:JvmName("TogglesKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2

/** A switch: a "switch" node with `checked`; toggling it calls [onCheckedChange] with the new state. */
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    emitToggle(currentComposer, "switch", checked, onCheckedChange, modifier, enabled)
}

/** A checkbox: a "checkbox" node with `checked`; without [onCheckedChange] it is toggled through what holds it. */
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    emitToggle(currentComposer, "checkbox", checked, onCheckedChange, modifier, enabled)
}

internal fun emitToggle(composer: Composer, kind: String, checked: Boolean, onCheckedChange: Any?, modifier: Modifier, enabled: Boolean) {
    composer.emitNode(
        kind, modifier,
        mapOf(ScreenNode.CHECKED to checked, ScreenNode.ON_CHECKED_CHANGE to onCheckedChange, ScreenNode.ENABLED to enabled),
    )
}

/** A chip that is on or off: a clickable "filter_chip" node with `checked` = [selected], its label and icon inside. */
fun FilterChip(
    selected: Boolean,
    onClick: () -> Any?,
    label: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (() -> Any?)? = null,
    trailingIcon: (() -> Any?)? = null,
) {
    emitChip(currentComposer, selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon)
}

internal fun emitChip(
    composer: Composer, selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier, enabled: Boolean,
    leadingIcon: Any?, trailingIcon: Any?,
) {
    composer.emitNode(
        "filter_chip", modifier,
        mapOf(ScreenNode.CHECKED to selected, ScreenNode.ON_CLICK to onClick, ScreenNode.ENABLED to enabled),
    ) {
        composer.slot(leadingIcon)
        composer.slot(label)
        composer.slot(trailingIcon)
    }
}

/** Minified Switch. */
object L7 {
    /** (checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, default). */
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: s_2?, thumbContent: Any?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        emitToggle(composer, "switch", checked, onCheckedChange, default.arg(2, modifier, null) ?: Modifier, default.arg(4, enabled, true))
    }
}

/** Minified FilterChip. */
object J0_2 {
    /**
     * (selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
     * elevation, border, interactionSource, composer, changed, changed1, default).
     */
    @JvmStatic
    fun a(
        selected: Boolean, onClick: Any?, label: Any?, modifier: s_2?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Shape?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) {
        emitChip(
            composer, selected, onClick, label, default.arg(3, modifier, null) ?: Modifier, default.arg(4, enabled, true),
            default.arg(5, leadingIcon, null), default.arg(6, trailingIcon, null),
        )
    }
}
