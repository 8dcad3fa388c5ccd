/*
 * Fetches messenger users into the UI state; a failing request is not caught here and reaches the
 * caller.
 */
package ru.lorlavel.app.ui.messenger

internal class LoadMessengerUsersSuspend(
    private val owner: MessengerViewModel2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val state = owner.uiState
        state.value = state.value.copy(messengerUsers = owner.apiService.getMessengerUsers())
    }
}
