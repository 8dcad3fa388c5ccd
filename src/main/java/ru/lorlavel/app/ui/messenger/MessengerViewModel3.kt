package ru.lorlavel.app.ui.messenger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class MessengerViewModel3(
    val apiService: AppApiService,
    val messengerStream: MessengerStream,
    val userPreferences: UserPreferencesStore,
) : ViewModel() {
    internal val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    init {
        viewModelScope.launch(block = LoadDraftContinuation(this@MessengerViewModel3))
        viewModelScope.launch(block = CollectFlowContinuation(this@MessengerViewModel3))
        viewModelScope.launch(block = FetchUnreadCountContinuation(this@MessengerViewModel3))
    }
}

/** Connects the message stream to the venue of the stored session, so the counters stay live. */
internal fun LoadDraftContinuation(viewModel: MessengerViewModel3): suspend CoroutineScope.() -> Unit = {
    viewModel.userPreferences.baseUrlFlow.first()?.let { viewModel.messengerStream.connect(it) }
}

/** Each unread snapshot of the stream gives the new total. */
internal fun CollectFlowContinuation(viewModel: MessengerViewModel3): suspend CoroutineScope.() -> Unit = {
    viewModel.messengerStream.connectionStates.collect { viewModel._unreadCount.value = it.total }
}

/** The total asked once at start; a failure leaves it to the stream. */
internal fun FetchUnreadCountContinuation(viewModel: MessengerViewModel3): suspend CoroutineScope.() -> Unit = {
    runCatching { viewModel.apiService.getUnreadCount() }.getOrNull()?.let { viewModel._unreadCount.value = it.unreadCount }
}
