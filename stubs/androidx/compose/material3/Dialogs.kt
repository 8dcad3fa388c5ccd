// Part of the Compose stand-in: material3 AlertDialog, ModalBottomSheet and BottomSheetDefaults: shown while composed, as "dialog" / "bottom_sheet" nodes.
@file:JvmName("DialogsKt")

package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

/** The node property holding what dismisses a dialog or sheet (back, or a tap outside). */
const val ON_DISMISS_REQUEST = "onDismissRequest"

/**
 * A dialog, shown while it is composed: a "dialog" node holding [onDismissRequest], with the
 * icon, title, text, then the dismiss and confirm buttons inside.
 */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    val composer = currentComposer
    composer.emitNode("dialog", modifier, mapOf(ON_DISMISS_REQUEST to onDismissRequest)) {
        composer.slot(icon)
        composer.slot(title)
        composer.slot(text)
        composer.slot(dismissButton)
        composer.slot(confirmButton)
    }
}

object BottomSheetDefaults {
    /** The handle at the top of a sheet: a "drag_handle" node. */
    fun DragHandle(modifier: Modifier = Modifier) {
        currentComposer.emitNode("drag_handle", modifier)
    }
}
