package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.ThemeColors
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel

object T5 {
    /** An open (enabled) collapsible header's arrow; a closed one shows v5.f. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.KeyboardArrowDown")

    /**
     * The shelf's confirmation dialog: [title], [text], OK ([onConfirm]) and Cancel ([onDismiss]);
     * while the shelf saves an operation both wait, and its error shows under the text.
     */
    @JvmStatic
    @Composable
    fun a(viewModel: HookahShelfViewModel, title: String, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        val state = viewModel.uiState.collectAsState().value
        AlertDialog(
            onDismissRequest = { if (!state.saving) onDismiss() },
            confirmButton = { TextButton(onClick = onConfirm, enabled = !state.saving) { Text("OK") } },
            dismissButton = { TextButton(onClick = onDismiss, enabled = !state.saving) { Text(r5.b("Отмена", "Cancel")) } },
            title = { Text(title) },
            text = {
                Text(text)
                state.error?.let { Text(it, color = ThemeColors.danger) }
            },
        )
    }

    /** [a] as its restart lambda (ComposableCallSite) passes it. */
    @JvmStatic
    fun a(viewModel: HookahShelfViewModel, title: String, text: String, onConfirm: c4.a_2, onDismiss: c4.a_2, composer: Composer, changed: Int) =
        a(viewModel, title, text, { onConfirm.a() }, { onDismiss.a() })
}
