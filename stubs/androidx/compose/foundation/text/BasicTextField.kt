// Part of the Compose stand-in: BasicTextField (records a text_field node with its value and onValueChange), KeyboardOptions (minified S0_2), KeyboardActions (minified R0_2) and KeyboardActionScope.
@file:JvmName("BasicTextFieldKt")

package androidx.compose.foundation.text

import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.p_2
import androidx.compose.ui.s_2
import androidx.compose.ui.text.Q
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/** The keyboard a field asks for. */
open class KeyboardOptions(
    val capitalization: Int = 0,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
)

/** KeyboardOptions(keyboardType, imeAction)$default, R8-trimmed: bit 4 keyboardType, bit 8 imeAction (Compose's numbers). */
class S0_2(keyboardType: Int, imeAction: Int, default: Int) : KeyboardOptions(
    keyboardType = if (default and 4 != 0) KeyboardType.Text else KeyboardType(keyboardType),
    imeAction = if (default and 8 != 0) ImeAction.Default else ImeAction(imeAction),
)

/** The receiver of a keyboard action. */
interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction)
}

/** What the IME action keys do. */
open class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
)

/** KeyboardActions(onDone, onNext, onSearch)$default, R8-trimmed: bits 1 onDone, 4 onNext, 16 onSearch. */
class R0_2(
    onDone: (KeyboardActionScope.() -> Unit)?,
    onNext: (KeyboardActionScope.() -> Unit)?,
    onSearch: (KeyboardActionScope.() -> Unit)?,
    default: Int,
) : KeyboardActions(
    onDone = if (default and 1 != 0) null else onDone,
    onNext = if (default and 4 != 0) null else onNext,
    onSearch = if (default and 16 != 0) null else onSearch,
)

/** An editable text: records a text_field node; typing into it calls [onValueChange] with the new text. */
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: s_2 = p_2.c,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Q = Q.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush? = null,
) {
    currentComposer.emitNode(
        "text_field", modifier,
        mapOf(
            ScreenNode.VALUE to value,
            ScreenNode.ON_VALUE_CHANGE to if (readOnly) null else onValueChange,
            ScreenNode.ENABLED to enabled,
        ),
    )
}
