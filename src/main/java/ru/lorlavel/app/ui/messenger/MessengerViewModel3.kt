package ru.lorlavel.app.ui.messenger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class MessengerViewModel2(
    val apiService: AppApiService,
    val messengerStream: MessengerStream,
    val userPreferences: UserPreferencesStore,
) : ViewModel() {
    internal val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    init {
        viewModelScope.launch(block = LoadDraftContinuation(this@MessengerViewModel2))
        viewModelScope.launch(block = CollectFlowContinuation(this@MessengerViewModel2))
        viewModelScope.launch(block = FetchUnreadCountContinuation(this@MessengerViewModel2))
    }
}
