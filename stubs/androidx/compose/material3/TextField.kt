// Part of the Compose stand-in: material3 OutlinedTextField (minified O5.b): a "text_field" node with its value, label and placeholder.
@file:JvmName("TextFieldKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Q
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A text field: a "text_field" node whose `value` is the text as shown (after
 * [visualTransformation]); typing into it calls [onValueChange] with the new text (a read-only
 * or disabled field takes none). The label, the icons and the supporting text are composed
 * inside it; the placeholder only while the field is empty.
 */
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (() -> Any?)? = null,
    placeholder: (() -> Any?)? = null,
    leadingIcon: (() -> Any?)? = null,
    trailingIcon: (() -> Any?)? = null,
    supportingText: (() -> Any?)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape? = null,
    colors: N7? = null,
) {
    emitTextField(
        currentComposer, value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation,
    )
}

internal fun emitTextField(
    composer: Composer, value: String, onValueChange: Any?, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
    visualTransformation: VisualTransformation,
) {
    val shown = visualTransformation.filter(AnnotatedString(value)).text.text
    composer.emitNode(
        "text_field", modifier,
        mapOf(
            ScreenNode.VALUE to shown,
            ScreenNode.ON_VALUE_CHANGE to if (readOnly) null else onValueChange,
            ScreenNode.ENABLED to enabled,
            "error" to if (isError) true else null,
        ),
    ) {
        composer.slot(leadingIcon)
        composer.slot(label)
        if (value.isEmpty()) composer.slot(placeholder)
        composer.slot(trailingIcon)
        composer.slot(supportingText)
    }
}

/** Minified OutlinedTextField(String). */
object O5 {
    /**
     * The 23 parameters of the original (value, onValueChange, modifier, enabled, readOnly,
     * textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
     * isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, shape, colors), composer, three changed words and the mask.
     */
    @JvmStatic
    fun b(
        value: String, onValueChange: Any?, modifier: s_2?, enabled: Boolean, readOnly: Boolean, textStyle: Q?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?, colors: N7?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        emitTextField(
            composer, value, onValueChange, default.arg(2, modifier, null) ?: Modifier, default.arg(3, enabled, true),
            default.arg(4, readOnly, false), default.arg(6, label, null), default.arg(7, placeholder, null),
            default.arg(8, leadingIcon, null), default.arg(9, trailingIcon, null), default.arg(12, supportingText, null),
            default.arg(13, isError, false), default.arg(14, visualTransformation, null) ?: VisualTransformation.None,
        )
    }
}
