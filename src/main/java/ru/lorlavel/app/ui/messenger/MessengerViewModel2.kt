package ru.lorlavel.app.ui.messenger

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import app.api.DynamicApiService
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.gson.Gson
import com.google.gson.JsonElement
import db.CachedMessageDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.MessagesWindow
import ru.lorlavel.app.data.model.MessengerSearchResult
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class MessengerViewModel2(
    private val appContext: Context,
    private val apiService: AppApiService,
    private val managementApi: DynamicApiService,
    private val messengerStream: MessengerStream,
    private val cachedMessageDao: CachedMessageDao,
    private val userPreferences: UserPreferencesStore,
    private val gson: Gson,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private var highlightCounter = 0
    private var loadJob: Job? = null
    private var isLoadingOlder = false

    /**
     * A missing conversationId falls back to 0 rather than failing.
     */
    private val conversationId: Int = savedStateHandle["conversationId"] ?: 0
    /**
     * Negative ids count as no topic, so both a missing value and a negative one end up null.
     */
    private val topicId: Int? = savedStateHandle.get<Int>("topicId")?.takeIf { it >= 0 }
    /**
     * Negative ids count as no target message, the same way as topicId.
     */
    private val messageId: Int? = savedStateHandle.get<Int>("messageId")?.takeIf { it >= 0 }
    /**
     * A blank search string counts as no query, so no highlight text is applied.
     */
    private val query: String? = savedStateHandle.get<String>("q")?.takeIf { it.isNotBlank() }

    val uiState = MutableStateFlow(
        MessagesUiState(
            true,
            emptyList(),
            "",
            false,
            r5.b("Диалог", "Conversation"),
            null,
            emptyList(),
            emptyList(),
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            false,
            false,
            false,
            null,
            null,
            MessageSearchState(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            null,
        )
    )

    val stateFlow: StateFlow<MessagesUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val userData = userPreferences.sessionFlow.first()
            val baseUrl = userPreferences.baseUrlFlow.first()
            uiState.update {
                it.copy(
                    currentUserId = userData?.id,
                    baseUrl = baseUrl,
                )
            }
        }
        viewModelScope.launch {
            // The event payload is ignored. Every stream event just reloads the current window.
            messengerStream.events.collect { loadWindow() }
        }
        viewModelScope.launch {
            // The cache is the second source for messages. Each emission replaces the list with
            // the cached messages, re-sorted.
            cachedMessageDao.observe(conversationId).collect { cached ->
                uiState.update { it.copy(messages = sortByDate(cached.map { msg -> msg.message })) }
            }
        }
        loadInitialData()
        viewModelScope.launch {
            // A highlight is set only when a target message id was passed in.
            val targetId = messageId ?: return@launch
            uiState.update {
                // The counter makes each highlight a distinct value, even when the same id is
                // highlighted again.
                it.copy(highlight = MessageHighlight(targetId, ++highlightCounter), highlightQuery = query)
            }
        }
        viewModelScope.launch {
            // Any failure leaves the default conversation title in place.
            val conversation = runCatching { managementApi.getConversation(conversationId) }.getOrNull()
                ?: return@launch
            uiState.update { it.copy(conversationName = conversation.title) }
        }
        viewModelScope.launch {
            val users = runCatching { apiService.getMessengerUsers() }.getOrNull() ?: return@launch
            uiState.update { it.copy(messengerUsers = users) }
        }
        markAsRead()
    }

    fun loadInitialData() {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val allResponse = apiService.getMessages(
                    conversationId = conversationId,
                    topicId = topicId,
                )
                if (allResponse.isSuccessful) {
                    val body = allResponse.body()
                    // A null body gives an empty list. That empty list is still cached and shown.
                    val allMessages = if (body != null) sortByDate(parseMessages(body)) else emptyList()
                    // Upserting also makes the cache observer emit, so messages can be set twice
                    // with the same sorted list.
                    cachedMessageDao.upsertAll(conversationId, allMessages)
                    uiState.update {
                        it.copy(
                            messages = allMessages,
                            isLoading = false,
                            error = null,
                        )
                    }
                    return@launch
                }

                // A non-success response is reported the same way as a thrown exception.
                uiState.update { it.copy(isLoading = false) }
                showError()
            } catch (_: Exception) {
                uiState.update { it.copy(isLoading = false) }
                showError()
            }
        }
    }

    fun markAsRead() {
        viewModelScope.launch {
            // Failures are ignored, so a failed mark-as-read never reaches the UI.
            runCatching { apiService.markAsRead(conversationId) }
        }
    }

    private suspend fun loadWindow() {
        val window: MessagesWindow? =
            runCatching { apiService.getMessageWindow(conversationId, topicId) }.getOrNull()
        if (window != null) {
            uiState.update {
                it.copy(
                    messages = (window.messages ?: emptyList()).sortedBy { msg -> msg.createdAt },
                    hasMore = window.hasMore,
                    hasNewer = false,
                    highlight = null,
                )
            }
            markAsRead()
        }
    }

    /**
     * Accepts either a bare array or an object with a "messages" array. Any other shape yields an
     * empty list.
     */
    private fun parseMessages(element: JsonElement): List<Message> {
        if (element.isJsonArray) {
            return gson.fromJson(element, Array<Message>::class.java).toList()
        }
        if (element.isJsonObject) {
            val inner = element.asJsonObject.get("messages")
            if (inner != null && inner.isJsonArray) {
                return gson.fromJson(inner, Array<Message>::class.java).toList()
            }
        }
        return emptyList()
    }

    private fun sortByDate(messages: List<Message>): List<Message> =
        messages.sortedWith(compareBy<Message> { it.createdAt }.thenBy { it.id })

    private fun onSendFailed(message: String) {
        uiState.update { it.copy(isSending = false, isSendingImage = false, photoError = message) }
    }

    private fun applySearchQuery(query: String) {
        uiState.update { it.copy(searchQuery = query) }
        viewModelScope.launch {
            val users = runCatching { managementApi.searchUsers(query) }.getOrNull() ?: return@launch
            // A response for an older query is dropped if the search text changed while it was
            // loading.
            uiState.update { if (it.searchQuery == query) it.copy(messengerUsers = users) else it }
        }
    }

    private fun setMuted(muted: Boolean) {
        val state = uiState.value
        uiState.value = state.copy(chat = uiState.value.chat?.copy(isMuted = muted))
    }

    private fun showError() {
        setError(r5.b("Не получилось — попробуйте ещё раз", "Something went wrong — please try again"))
    }

    override fun onCleared() = Unit

    fun handleEvent(handler: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                handler()
            } catch (_: Exception) {
                showError()
            }
        }
    }

    fun resetState() {
        uiState.update { it.copy(error = null) }
    }

    fun selectResult(index: Int) {
        val search = uiState.value.search
        val results = search.results
        // An out-of-range index does nothing.
        val result: MessengerSearchResult = results.getOrNull(index) ?: return
        uiState.update { it.copy(search = it.search.copy(currentIndex = index, isLoading = false)) }
        val id = result.id
        // Uses the query of the search as it was when this call started.
        uiState.update { it.copy(highlightQuery = search.query) }
        // A loaded message is highlighted in place. Otherwise the window around it replaces the
        // whole message list.
        if (uiState.value.messages.any { it.id == id }) {
            uiState.update { it.copy(highlight = MessageHighlight(id, ++highlightCounter)) }
        } else {
            viewModelScope.launch {
                val window = runCatching {
                    apiService.getMessageWindow(conversationId, topicId, aroundId = id)
                }.getOrNull() ?: return@launch
                uiState.update {
                    it.copy(
                        messages = sortByDate(window.messages ?: emptyList()),
                        hasMore = window.hasMore,
                        highlight = MessageHighlight(id, ++highlightCounter),
                    )
                }
            }
        }
        // Fetch the next page of results when the selection nears the end of the loaded ones.
        if (index >= results.size - 3) {
            // With 10 loaded results, selecting index 7, 8 or 9 triggers this. A null nextOffset
            // means there are no more pages.
            val current = uiState.value.search
            val nextOffset = current.nextOffset
            if (nextOffset != null) {
                viewModelScope.launch {
                    val page = runCatching {
                        apiService.searchMessages(conversationId, current.query, nextOffset)
                    }.getOrNull() ?: return@launch
                    uiState.update {
                        it.copy(
                            search = it.search.copy(
                                results = it.search.results + page.results,
                                nextOffset = page.nextOffset,
                            )
                        )
                    }
                }
            }
        }
    }

    fun setError(message: String) {
        uiState.update { it.copy(error = message) }
    }

    fun resetSearch(keepHighlight: Boolean) {
        loadJob?.cancel()
        uiState.update {
            it.copy(
                highlightQuery = if (keepHighlight) it.highlightQuery else null,
                search = if (keepHighlight) it.search.copy(isOpen = false) else MessageSearchState(),
            )
        }
    }
}
