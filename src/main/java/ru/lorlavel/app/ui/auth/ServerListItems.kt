package ru.lorlavel.app.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.j5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ServerInfo

/** The heading over the venues an account can sign in to. */
@Composable
fun ServerListHeader() {
    Text(r5.b("Выберите заведение", "Choose a venue"))
}

/** One venue of the list; a tap signs in to it (not while a sign-in runs). */
@Composable
fun ServerListItem(server: ServerInfo, viewModel: LoginViewModel, state: State<ServerSelectionUiState>) {
    val onClick = remember(viewModel, server) { AuthCallback(viewModel, 0, server) }
    j5.a(server, state.value.isLoggingIn, onClick)
}
