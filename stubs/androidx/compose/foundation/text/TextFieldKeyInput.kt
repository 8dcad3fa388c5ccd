// Part of the Compose stand-in: a text field's hardware-key handling (TextFieldKeyInput v1_2, its command runner u1_2, dead keys, key commands), which the project's key-event function reference (w1_2) drives.
package androidx.compose.foundation.text

import android.view.KeyEvent
import androidx.compose.foundation.text.selection.U0
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.end
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.a_2
import androidx.compose.ui.text.start

/** The accent of a dead key, waiting for the next character ([a]). */
class DeadKeyCombiner {
    @JvmField var a: Int? = null
}

/** The remembered horizontal position of vertical cursor moves ([a]); a typed character clears it. */
class TextPreparedSelectionState {
    @JvmField var a: Float? = null
}

/** A text-editing command a key stands for; [a] says whether it changes the text. */
class KeyCommand(private val editsText: Boolean, val apply: (U0) -> Unit) {
    fun a(): Boolean = editsText
}

/** Which command a key event stands for ([a]): arrows move the cursor, delete keys remove text. */
class KeyMapping {
    fun a(event: KeyEvent): KeyCommand? = when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand(false) { it.moveBy(-1) }
        KeyEvent.KEYCODE_DPAD_RIGHT -> KeyCommand(false) { it.moveBy(1) }
        KeyEvent.KEYCODE_MOVE_HOME -> KeyCommand(false) { it.f_2 = TextRange(0) }
        KeyEvent.KEYCODE_MOVE_END -> KeyCommand(false) { it.f_2 = TextRange(it.g.length) }
        KeyEvent.KEYCODE_DEL -> KeyCommand(true) { it.deleteBy(-1) }
        KeyEvent.KEYCODE_FORWARD_DEL -> KeyCommand(true) { it.deleteBy(1) }
        else -> null
    }
}

/** The field's layout, when it has been laid out ([d]); nothing is laid out here. */
class LegacyTextFieldState {
    fun d(): TextLayoutResult? = null
}

/** Marks that an edit was made, for undo ([e]). */
class UndoRecording {
    @JvmField var e: Boolean = false
}

/**
 * TextFieldKeyInput: [a] field state, [c] current value, [d] editable, [f] prepared-selection
 * state, [g] offset mapping, [h] undo recording, [i] dead-key combiner, [j] key mapping, [k] the
 * field's onValueChange. [a] (the method) applies edit commands to the value.
 */
class v1_2(
    @JvmField val a: LegacyTextFieldState,
    @JvmField var c: TextFieldValue,
    @JvmField val d: Boolean,
    @JvmField val f: TextPreparedSelectionState,
    @JvmField val g: OffsetMapping,
    @JvmField val h: UndoRecording?,
    @JvmField val i: DeadKeyCombiner,
    @JvmField val j: KeyMapping,
    @JvmField val k: c4.c_2,
) {
    /** Commits each CommitTextCommand over the selection and hands the new value on. */
    fun a(commands: List<*>) {
        var value = c
        for (command in commands) {
            if (command !is a_2) continue
            val text = value.text.replaceRange(value.selection.start, value.selection.end, command.text)
            value = TextFieldValue(text, TextRange(value.selection.start + command.text.length))
        }
        c = value
        k.j(value)
    }
}

/** Runs [command] on a prepared selection ([j]); [handled] stays true. */
class u1_2(private val command: KeyCommand, private val input: v1_2, private val handled: kotlin.jvm.internal.Ref.BooleanRef) : c4.c_2 {
    override fun j(p1: Any?): Any? {
        command.apply(p1 as U0)
        return Unit
    }
}
