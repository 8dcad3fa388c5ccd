/*
 * Draws the sign-in form and a centred loading spinner. b reads the form state and a one-shot
 * destination from AuthViewModel and sends edits and the sign-in request back to it. A
 * LaunchedEffect navigates for each destination and then calls consumeDestination. The overload of
 * a that takes a Composer and changed only forwards.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.lorlavel.app.ui.auth.AuthEvent
import ru.lorlavel.app.ui.auth.AuthFieldLambdas
import ru.lorlavel.app.ui.auth.AuthViewModel
import ru.lorlavel.app.ui.auth.KeyboardActionsHandler
import ru.lorlavel.app.ui.auth.PhoneVisualTransformation

object h5 {
    /**
     * The login screen: the phone's ten local digits (shown as "+7 900 123 45 67") and the password.
     * Signing in goes on to the dashboard ([onLoggedIn]), to the company choice when the account has
     * several venues ([onSelectCompany] with the phone and password) or to device approval
     * ([onDevicePending]). Composer and changed are passed as lowered code passes them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(onSelectCompany: Function2<*, *, *>, onLoggedIn: Function0<*>, onDevicePending: Function0<*>, viewModel: AuthViewModel?,
          composer: Composer, changed: Int) {
        // A passed view model is used as is; otherwise hiltViewModel supplies one.
        val vm = viewModel ?: hiltViewModel<AuthViewModel>()
        val state = vm.state.collectAsState().value
        // state drives the fields and the button, while destination carries where to go once
        // sign-in ends.
        val destination = vm.destination.collectAsState().value
        // Keyed on destination, the effect runs again each time a new value arrives;
        // consumeDestination after each navigation means every destination is handled once.
        LaunchedEffect(destination) {
            when (destination) {
                is AuthEvent.Dashboard -> onLoggedIn()
                is AuthEvent.SelectCompany -> (onSelectCompany as (String, String) -> Any?)(destination.phone, destination.password)
                // AuthEmptyState leads to the device-approval screen.
                AuthEvent.AuthEmptyState -> onDevicePending()
                // A null destination means there is nothing to do, and returning here skips
                // consumeDestination.
                null -> return@LaunchedEffect
            }
            vm.consumeDestination()
        }
        val focusManager = LocalFocusManager.current
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center) {
            Text(r5.b("Вход в Simple Manage", "Sign in to Simple Manage"))
            // Input is reduced to digits and cut to ten, so pasting "8 (900) 123-45-67" stores
            // "8900123456"; PhoneVisualTransformation only changes how the stored digits look. The
            // Next key is handled by KeyboardActionsHandler(focusManager, 0).
            OutlinedTextField(
                state.phone, { vm.updatePhone(it.filter(Char::isDigit).take(10)) },
                label = AuthFieldLambdas.phoneLabelLambda, placeholder = AuthFieldLambdas.phoneSampleLambda,
                visualTransformation = PhoneVisualTransformation, singleLine = true,
                keyboardActions = KeyboardActions(onNext = { KeyboardActionsHandler(focusManager, 0)(this) }),
            )
            // Done on the password clears focus, which hides the keyboard, and starts sign-in
            // exactly as the button does.
            OutlinedTextField(
                state.password, vm::updatePassword, label = AuthFieldLambdas.passwordLabelLambda,
                visualTransformation = PasswordVisualTransformation(), singleLine = true,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(); vm.signIn() }),
            )
            // The error from the last attempt stays until the view model clears it.
            state.error?.let { Text(it) }
            // The button is disabled while state.isLoading is set, so a second sign-in can't
            // start, and its label is replaced by a spinner.
            Button(onClick = { focusManager.clearFocus(); vm.signIn() }, enabled = !state.isLoading) {
                if (state.isLoading) CircularProgressIndicator() else Text(r5.b("Войти", "Sign in"))
            }
        }
    }

    /** A screen's loading state: a spinner in the middle of [modifier]. */
    @JvmStatic
    @Composable
    fun a(modifier: Modifier) {
        // The spinner is centred within whatever size the caller's modifier gives.
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /**
     * Forwards to a above; composer and changed are not used.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = a(modifier)
}
