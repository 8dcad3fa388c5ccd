// Part of the Compose stand-in: material3 AlertDialog, ModalBottomSheet and BottomSheetDefaults: shown while composed, as "dialog" / "bottom_sheet" nodes.
@file:JvmName("DialogsKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode

/** The node property holding what dismisses a dialog or sheet (back, or a tap outside). */
const val ON_DISMISS_REQUEST = "onDismissRequest"

/**
 * A dialog, shown while it is composed: a "dialog" node holding [onDismissRequest], with the
 * icon, title, text, then the dismiss and confirm buttons inside.
 */
fun AlertDialog(
    onDismissRequest: () -> Any?,
    confirmButton: () -> Any?,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Any?)? = null,
    icon: (() -> Any?)? = null,
    title: (() -> Any?)? = null,
    text: (() -> Any?)? = null,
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

/**
 * A sheet over the screen, shown while it is composed: a "bottom_sheet" node holding
 * [onDismissRequest], with the drag handle and the content inside.
 */
fun ModalBottomSheet(
    onDismissRequest: () -> Any?,
    modifier: Modifier = Modifier,
    containerColor: Color = UNSPECIFIED,
    dragHandle: (() -> Any?)? = { BottomSheetDefaults.DragHandle() },
    content: ColumnScope.() -> Any?,
) {
    val composer = currentComposer
    composer.emitNode("bottom_sheet", modifier, mapOf(ON_DISMISS_REQUEST to onDismissRequest)) {
        composer.slot(dragHandle)
        composer.slot(content, ColumnScopeInstance)
    }
}

object BottomSheetDefaults {
    /** The handle at the top of a sheet: a "drag_handle" node. */
    fun DragHandle(modifier: Modifier = Modifier) {
        currentComposer.emitNode("drag_handle", modifier)
    }
}
