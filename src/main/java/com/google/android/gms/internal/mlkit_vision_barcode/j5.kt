package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.auth.AuthDialogLambdas
import ru.lorlavel.app.ui.auth.AuthListener
import ru.lorlavel.app.ui.auth.ServerListItemContent
import ru.lorlavel.app.ui.auth.ServerSelectionViewModel
import ru.lorlavel.app.ui.auth.loginLambda
import ru.lorlavel.app.ui.auth.navigationEffect

object j5 {
    /** One venue of the server list: its name and address; a tap signs in there unless a sign-in runs ([loggingIn]). */
    @JvmStatic
    fun a(server: ServerInfo, loggingIn: Boolean, onClick: Function0<*>) {
        Card(Modifier.fillMaxWidth().clickable(enabled = !loggingIn) { onClick() }) {
            Column(Modifier.padding(16.dp)) {
                Text(server.name)
                Text(server.domain)
            }
        }
    }

    /** [a] as lowered code calls it. */
    @JvmStatic
    fun a(server: ServerInfo, loggingIn: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = a(server, loggingIn, onClick)

    /**
     * The server (venue) choice when an account has several: the venues check-servers answers for
     * [phone] and [password]; picking one signs in there and goes on to the dashboard
     * ([onLoggedIn]) or to device approval ([onDevicePending]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(phone: String, password: String, onBack: Function0<*>, onLoggedIn: Function0<*>, onDevicePending: Function0<*>,
          viewModel: ServerSelectionViewModel?, composer: Composer, changed: Int) {
        val vm = viewModel ?: hiltViewModel<ServerSelectionViewModel>()
        LaunchedEffect(phone, password) { vm.loginLambda(phone, password) }
        val approval = vm.approvalStateFlow.collectAsState()
        LaunchedEffect(approval.value) {
            navigationEffect(vm, { onLoggedIn() }, { onDevicePending() }, approval as State<AuthListener?>)
        }
        val uiState = vm.uiStateFlow.collectAsState()
        val state = uiState.value
        Scaffold(topBar = {
            TopAppBar(
                title = AuthDialogLambdas.selectServerLambda,
                navigationIcon = { IconButton(onClick = { onBack() }, content = AuthDialogLambdas.appBarLambda) },
            )
        }) { innerPadding ->
            LazyColumn(Modifier.padding(innerPadding).padding(16.dp)) {
                item(content = AuthDialogLambdas.extraLambda)
                items(state.servers.size) { index -> ServerListItemContent(state.servers, vm, uiState, index) }
            }
            if (state.isLoadingServers || state.isLoggingIn) CircularProgressIndicator()
            state.error?.let { Text(it) }
        }
    }

    /** Icons.Filled.CheckBox (a ticked answer option). Callers build the icon on first use and keep it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
