/*
 * Starts loginStateUpdater in the view model's scope, so it is cancelled with the view model.
 */
package ru.lorlavel.app.ui.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LoginViewModel.loginLambda(phone: String, password: String) {
    viewModelScope.launch {
        loginStateUpdater(phone, password)
    }
}
