/*
 * Shows the server at itemIndex and disables nothing itself, passing isLoggingIn through.
 * itemIndex must lie within items.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.j5
import ru.lorlavel.app.data.model.ServerInfo

@Composable
internal fun ServerListItemContent(
    items: List<ServerInfo>,
    viewModel: LoginViewModel,
    uiState: State<ServerSelectionUiState>,
    itemIndex: Int,
) {
    val item = items[itemIndex]
    val isLoggingIn = uiState.value.isLoggingIn
    // remember keyed on viewModel and item reuses one AuthCallback across recompositions; caseId 0
    // launches login to this server.
    val onClick = remember(viewModel, item) { AuthCallback(viewModel, 0, item) }
    j5.a(
        item,
        isLoggingIn,
        onClick,
    )
}
