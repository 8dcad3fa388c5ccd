package ru.lorlavel.app.ui.messenger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

@HiltViewModel
class MessengerViewModel @Inject constructor(
    internal val apiService: AppApiService,
    internal val messengerStream: MessengerStream,
    internal val userPreferences: UserPreferencesStore,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(ConversationsUiState(isLoading = true))
    val uiState: StateFlow<ConversationsUiState> = _uiState.asStateFlow()
    private var searchJob: Job? = null

    fun search(query: String) {
        // Cancelling the previous job stops a slower, older response from overwriting the results
        // for the newer query.
        searchJob?.cancel()
        // Old results stay visible while a non-blank query is typed, so the list does not flash
        // empty. A blank query clears results and stops loading.
        _uiState.update {
            it.copy(
                searchQuery = query,
                searchResults = if (query.isBlank()) emptyList() else it.searchResults,
                searchLoading = query.isNotBlank(),
                searchHasSearched = query.isNotBlank() && it.searchHasSearched,
                searchFailed = false,
            )
        }
        if (query.isBlank()) return
        searchJob = viewModelScope.launch {
            // Debounce of 300 ms. Each keystroke cancels the pending job during this delay, so
            // only the last query is sent.
            delay(300)
            // Any failure becomes null, which gives empty results, a total of 0 and searchFailed
            // set.
            val response = runCatching { apiService.searchMessenger(query.trim(), null, null, 0) }.getOrNull()
            ensureActive()
            _uiState.update {
                it.copy(
                    searchResults = response?.results ?: emptyList(),
                    searchTotal = response?.total ?: 0,
                    searchLoading = false,
                    searchHasSearched = true,
                    searchFailed = response == null,
                    searchNextOffset = if (response?.hasMore == true) response.nextOffset else null,
                )
            }
        }
    }

    /** The search field's changes, under the name the search bar ([SearchBarContent]) calls. */
    fun onSearchQuery(query: String) = search(query)

    fun selectConversation(id: Int) {
        _uiState.update {
            // If no loaded conversation has this id, the selection becomes null.
            it.copy(selectedConversation = it.conversations.find { conv -> conv.id == id })
        }
    }

    init {
        // The venue's time zone, for the times shown; on failure the default stays.
        viewModelScope.launch { LoadSettingsAction(this@MessengerViewModel)() }
        loadConversations()
        viewModelScope.launch { saveStoredAuthToken() }
        // Every incoming message or conversation event triggers a full reload instead of a partial
        // update.
        viewModelScope.launch { messengerStream.events.collect { loadConversations() } }
        viewModelScope.launch { messengerStream.typing.collect { loadConversations() } }
        viewModelScope.launch {
            messengerStream.connectionStates.collect { update ->
                update.total.let { _uiState.update { s -> s.copy(totalUnread = it) } }
            }
        }
    }

    /** Connects the message stream to the venue of the stored session. */
    suspend fun connect() = saveStoredAuthToken()

    /** The next page of the global search results. */
    fun loadMoreSearch() {
        val state = _uiState.value
        val offset = state.searchNextOffset ?: return
        viewModelScope.launch { SearchMessagesAction(this@MessengerViewModel, state.searchQuery, offset)() }
    }

    private var loadJob: Job? = null

    fun loadConversations() {
        // Unnamed conversations get the other participant's name; a failed refresh keeps the list.
        // A newer reload replaces one still running, so an older answer can't overwrite a newer list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { LoadConversationsContinuation(this@MessengerViewModel) }
    }

}
