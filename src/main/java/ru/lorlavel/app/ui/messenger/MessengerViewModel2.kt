/*
 * Holds and changes the state of one messenger conversation screen, found by the conversation,
 * topic, message and query values read from SavedStateHandle. All screen state lives in the single
 * uiState flow: the UI reads stateFlow, while action objects such as ObserveMessagesAction,
 * SearchMessagesSuspend and LoadOlderMessagesSuspend receive this view model and write uiState
 * themselves. init starts the live observers, mirrors the message cache while loading, loads the
 * initial data and applies a saved focus. Public methods return at once and do their work in
 * viewModelScope; some show failures through error or photoError, and others drop them silently.
 */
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.MessagesWindow
import ru.lorlavel.app.data.model.MessengerSearchResult
import ru.lorlavel.app.data.model.AddParticipantRequest
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class MessengerViewModel2(
    internal val appContext: Context,
    internal val apiService: AppApiService,
    internal val managementApi: DynamicApiService,
    internal val messengerStream: MessengerStream,
    internal val cachedMessageDao: CachedMessageDao,
    internal val userPreferences: UserPreferencesStore,
    internal val gson: Gson,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Each MessageFocus takes the next number. Focusing message 42 twice therefore gives
     * MessageFocus(42, 1) and then MessageFocus(42, 2), so a repeated jump to the same message is
     * still a new value.
     */
    internal var highlightCounter = 0
    /** Set by [loadMessages] for a topic that is its supergroup's first one. */
    internal var isGeneralTopic = false
    /**
     * Holds the running search; searchInChat and resetSearch cancel it, so an older search can't
     * write its results over a newer one.
     */
    internal var loadJob: Job? = null
    /**
     * Only startObservingMessages sets this, and the check there keeps it to one observer.
     */
    private var observeJob: Job? = null
    private var isLoadingOlder = false
    /** A reload and a send take turns, so a window read before a send can't drop the sent message. */
    internal val loadLock = Mutex()

    /**
     * 0 when the screen was opened without a conversation id.
     */
    internal val conversationId: Int = savedStateHandle["conversationId"] ?: 0
    /**
     * A negative id counts as absent, so -1 gives null, which means no topic. messageId below
     * follows the same rule.
     */
    internal val topicId: Int? = savedStateHandle.get<Int>("topicId")?.takeIf { it >= 0 }
    internal val messageId: Int? = savedStateHandle.get<Int>("messageId")?.takeIf { it >= 0 }
    /**
     * A blank query becomes null, so no highlight is applied.
     */
    internal val query: String? = savedStateHandle.get<String>("q")?.takeIf { it.isNotBlank() }

    /**
     * Written by this class and by the action classes, which take the view model as a whole; the
     * UI reads the read-only stateFlow.
     */
    @JvmField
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
            ChatSearchState(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            null,
        )
    )

    val stateFlow: StateFlow<MessagesUiState> = uiState.asStateFlow()
    /**
     * These aliases give the same flow and topic under the names the action classes use.
     */
    internal val _uiState get() = uiState
    internal val threadId get() = topicId

    /**
     * Each launch below runs on its own, and none of them waits for another one.
     */
    init {
        viewModelScope.launch {
            // first() reads the session and base URL once; later changes to them don't reach the
            // state from here. With no session, currentUserId is null.
            val userData = userPreferences.sessionFlow.first()
            val baseUrl = userPreferences.baseUrlFlow.first()
            uiState.update {
                it.copy(
                    currentUserId = userData?.id,
                    baseUrl = baseUrl,
                )
            }
        }
        // A live message of this chat is appended; the list is not reloaded.
        startObservingMessages()
        viewModelScope.launch { ObserveUpdatesAction(this@MessengerViewModel2)() }
        viewModelScope.launch { ObserveHistoryAction(this@MessengerViewModel2)() }
        viewModelScope.launch {
            // The cache is the second source for messages: while the window loads, each emission
            // shows the cached messages, re-sorted.
            cachedMessageDao.observe(conversationId).collect { cached ->
                uiState.update { if (it.isLoading) it.copy(messages = sortByDate(cached.map { msg -> msg.message })) else it }
            }
        }
        loadInitialData()
        viewModelScope.launch {
            // Without a saved message id there is nothing to focus.
            val targetId = messageId ?: return@launch
            uiState.update {
                it.copy(focus = MessageFocus(targetId, ++highlightCounter), highlightQuery = query)
            }
        }
        viewModelScope.launch {
            // A failed request or a null body leaves messengerUsers at its initial empty list.
            val users = runCatching { apiService.getMessengerUsers() }.getOrNull() ?: return@launch
            uiState.update { it.copy(messengerUsers = users) }
        }
        markAsRead()
    }

    /** Loads the scheduled messages, then the conversation and its message window ([loadMessages]). */
    fun loadInitialData() {
        viewModelScope.launch {
            // The scheduled list loads first and the conversation second, both under loadLock, so
            // a send started meanwhile waits until both are done.
            loadLock.withLock {
                loadScheduledMessages()
                loadMessages()
            }
        }
    }

    fun markAsRead() {
        viewModelScope.launch {
            markConversationRead()
        }
    }

    internal suspend fun loadWindow() {
        // All anchors are null, so the server returns the newest window. It is therefore sorted by
        // createdAt alone, and hasNewer is false. A failed request changes nothing and marks
        // nothing as read.
        val window: MessagesWindow? =
            runCatching { apiService.getMessagesWindow(conversationId, topicId, null, null, null) }.getOrNull()
        if (window != null) {
            uiState.update {
                it.copy(
                    messages = (window.messages ?: emptyList()).sortedBy { msg -> msg.createdAt },
                    hasMore = window.hasMore,
                    hasNewer = false,
                    focus = null,
                )
            }
            markAsRead()
        }
    }

    /**
     * Accepts either a bare array or an object holding a "messages" array. Any other shape gives
     * an empty list; an object whose "messages" is missing or not an array does too.
     */
    internal fun parseMessages(element: JsonElement): List<Message> {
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

    /**
     * Ties on createdAt are broken by id. Two messages with the same time and ids 7 and 5 come out
     * as 5 and then 7.
     */
    internal fun sortByDate(messages: List<Message>): List<Message> =
        messages.sortedWith(compareBy<Message> { it.createdAt }.thenBy { it.id })

    internal fun onSendFailed(message: String) {
        // Both sending flags are cleared, so the input is usable again, and the failure text goes
        // to photoError.
        uiState.update { it.copy(isSending = false, isUploadingPhoto = false, photoError = message) }
    }

    /** Shows [message] as the chat's notice, which clears itself after a few seconds. */
    internal fun applySearchQuery(message: String) {
        uiState.update { it.copy(notice = message) }
        viewModelScope.launch { DelayedSearchClearContinuation(this@MessengerViewModel2, message) }
    }

    internal fun setMuted(muted: Boolean) {
        val state = uiState.value
        // With no chat loaded, chat stays null and the mute flag is not kept.
        uiState.value = state.copy(chat = uiState.value.chat?.copy(isMuted = muted))
    }

    internal fun showError(message: String = r5.b("Не получилось — попробуйте ещё раз", "Something went wrong — please try again")) {
        setError(message)
    }

    override fun onCleared() = Unit

    /**
     * Any Exception from handler is turned into the generic error, and the exception itself is
     * dropped.
     */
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
        // An index outside the loaded results leaves everything unchanged.
        val result: MessengerSearchResult = results.getOrNull(index) ?: return
        uiState.update { it.copy(search = it.search.copy(index = index, isLoading = false)) }
        val id = result.id
        uiState.update { it.copy(highlightQuery = search.query) }
        // A hit already in the list is only focused. Otherwise a window around that id (the last
        // argument) replaces the list, and hasNewer then comes from the server, because that
        // window may not be the newest.
        if (uiState.value.messages.any { it.id == id }) {
            uiState.update { it.copy(focus = MessageFocus(id, ++highlightCounter)) }
        } else {
            viewModelScope.launch {
                val window = runCatching {
                    apiService.getMessagesWindow(conversationId, topicId, null, null, id)
                }.getOrNull() ?: return@launch
                uiState.update {
                    it.copy(
                        messages = sortByDate(window.messages ?: emptyList()),
                        hasMore = window.hasMore,
                        hasNewer = window.hasNewer,
                        focus = MessageFocus(id, ++highlightCounter),
                    )
                }
            }
        }
        // Fetch the next page of results when the selection nears the end of the loaded ones.
        if (index >= results.size - 3) {
            // Read after the index update above, so the query and offset are the current ones.
            val current = uiState.value.search
            val nextOffset = current.nextOffset
            if (nextOffset != null) {
                viewModelScope.launch {
                    val page = runCatching {
                        apiService.searchMessenger(current.query, conversationId, topicId, nextOffset)
                    }.getOrNull() ?: return@launch
                    uiState.update {
                        it.copy(
                            search = it.search.copy(
                                results = it.search.results + page.results.orEmpty(),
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
        // keepHighlight true only closes the panel and keeps the results and highlight; false
        // replaces the search with a fresh ChatSearchState and clears the highlight.
        loadJob?.cancel()
        uiState.update {
            it.copy(
                highlightQuery = if (keepHighlight) it.highlightQuery else null,
                search = if (keepHighlight) it.search.copy(open = false) else ChatSearchState(),
            )
        }
    }

    /** Appends each live message of this chat as it arrives; started once. */
    internal fun startObservingMessages() {
        if (observeJob == null) observeJob = viewModelScope.launch { ObserveMessagesAction(this@MessengerViewModel2)() }
    }

    /** A live message was appended to the open chat, so it is read. */
    internal fun onMessageAdded() = markAsRead()

    /** The loaded window becomes the conversation's cached messages. */
    internal suspend fun onMessagesLoaded(messages: List<Message>) {
        // A failed cache write is ignored; the shown list does not depend on it.
        runCatching { cachedMessageDao.upsertAll(conversationId, messages) }
    }

    /**
     * Both sortByDate overloads take a List and would erase to the same JVM signature, so this one
     * needs its own JVM name.
     */
    @JvmName("sortScheduledByDate")
    internal fun sortByDate(messages: List<ScheduledMessage>): List<ScheduledMessage> =
        messages.sortedWith(MessageComparator(5) as Comparator<ScheduledMessage>)

    /** Runs [block] in the view model's scope; a failure shows the generic error. */
    fun launch(block: suspend () -> Unit) = handleEvent(block)

    fun updateInput(text: String) {
        uiState.update { it.copy(inputText = text) }
    }

    /** Sends the typed text with the people mentioned in it. */
    fun sendMessage() {
        val state = uiState.value
        val text = state.inputText.trim()
        // Blank text, or a send already running, is ignored. The input text is not cleared here.
        if (text.isEmpty() || state.isSending) return
        val mentions = MentionTextUtils.findMentions(text, state.mentionPicks)
        uiState.update { it.copy(mentionPicks = emptyList()) }
        // Under loadLock, a send waits for any reload in progress and a reload waits for the send.
        viewModelScope.launch { loadLock.withLock { sendMessageContinuation(text, mentions) } }
    }

    fun sendPhoto(uri: String) {
        viewModelScope.launch { loadLock.withLock { sendPhotoMessageInternal(uri) } }
    }

    fun loadOlder() {
        val state = uiState.value
        // The oldest message is the one with the smallest id. An empty list has nothing to page
        // from.
        val oldest = state.messages.minOfOrNull { it.id } ?: return
        if (!state.hasMore || state.isOlderLoading) return
        // The flag is set before the launch, so a second call made before the page arrives returns
        // early at the check above.
        uiState.update { it.copy(isOlderLoading = true) }
        viewModelScope.launch { LoadOlderMessagesSuspend(this@MessengerViewModel2, oldest)(this) }
    }

    fun loadNewer() {
        val state = uiState.value
        // Mirrors loadOlder: it pages forward from the largest id, and isNewestLoading blocks a
        // second request.
        val newest = state.messages.maxOfOrNull { it.id } ?: return
        if (!state.hasNewer || state.isNewestLoading) return
        uiState.update { it.copy(isNewestLoading = true) }
        viewModelScope.launch { LoadNewestMessagesSuspend(this@MessengerViewModel2, newest)(this) }
    }

    /** The newest window again, after a jump to an older message. */
    fun jumpToLatest() {
        viewModelScope.launch { loadLock.withLock { loadWindow() } }
    }

    /** Searches this chat (its topic) on the server and selects the newest hit. */
    fun searchInChat(query: String) {
        loadJob?.cancel()
        // A blank query still opens the panel, but no request is made and isLoading is false.
        val search = ChatSearchState(open = true, query = query, isLoading = query.isNotBlank())
        uiState.update { it.copy(search = search) }
        if (query.isBlank()) return
        loadJob = viewModelScope.launch {
            SearchMessagesSuspend(this@MessengerViewModel2, search, 0)(this)
            // If a newer search or resetSearch cancelled this job, it stops here and doesn't mark
            // the search done or select a result.
            ensureActive()
            uiState.update { it.copy(search = it.search.copy(isLoading = false, hasSearched = true)) }
            if (uiState.value.search.results.isNotEmpty()) selectResult(0)
        }
    }

    /** A tag tapped in a message searches the chat for it. */
    fun updateQuery(query: String) = searchInChat(query)

    /**
     * false until the first openConversation call, which only sets it, because init has already
     * loaded the chat.
     */
    private var started = false

    /**
     * The chat is shown again (its screen came back to the foreground): its window reloads and it
     * is read. The screen's first start is the load [init] began.
     */
    fun openConversation(id: Int) {
        // Calls for any other conversation are ignored.
        if (id != conversationId) return
        if (!started) {
            started = true
            return
        }
        loadInitialData()
        markAsRead()
    }

    /** Shows an attachment at [url] ([fileName], [mimeType]) in the phone's viewer; without one, the error notice. */
    fun openFile(url: String, fileName: String, mimeType: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(android.net.Uri.parse(url), mimeType.ifBlank { "*/*" })
            .putExtra(android.content.Intent.EXTRA_TITLE, fileName)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        // Any failure to start the viewer, for example when no app can open the file, shows the
        // generic error.
        runCatching { appContext.startActivity(intent) }.onFailure { showError() }
    }

    fun toggleSearchList() {
        uiState.update { it.copy(search = it.search.copy(listOpen = !it.search.listOpen)) }
    }

    /** Schedules the typed text for [atMillis], which must lie ahead. */
    fun scheduleMessage(atMillis: Long) {
        val text = uiState.value.inputText.trim()
        if (text.isBlank()) return
        // A time equal to now is rejected too; only a time strictly later than now is accepted.
        if (atMillis <= System.currentTimeMillis()) {
            setError(r5.b("Это время уже прошло — выберите время позже", "That time has already passed — pick a later one"))
            return
        }
        val mentions = MentionTextUtils.findMentions(text, uiState.value.mentionPicks)
        // Unlike sendMessage, the input and the mention picks are cleared before the request is
        // made.
        uiState.update { it.copy(inputText = "", mentionPicks = emptyList()) }
        viewModelScope.launch { ScheduleMessageCoroutine(this@MessengerViewModel2, text, atMillis, mentions)(this) }
    }

    /** Remembers a person picked from the mention suggestions. */
    fun onMentionPicked(person: MentionCandidate) {
        uiState.update { it.copy(mentionPicks = it.mentionPicks + person) }
    }

    fun sendScheduledNow(item: ScheduledMessage) {
        // Takes loadLock like the other sends, so it waits for any reload; editing and deleting
        // scheduled messages don't take it.
        viewModelScope.launch { loadLock.withLock { deleteScheduledContinuation(item) } }
    }

    fun editScheduled(item: ScheduledMessage, text: String, atMillis: Long?) {
        viewModelScope.launch { updateScheduledContinuation(item, text, atMillis) }
    }

    fun deleteScheduled(item: ScheduledMessage) {
        viewModelScope.launch { RemoveScheduledMessageAction(this@MessengerViewModel2, item)() }
    }

    fun muteConversation(duration: MuteDuration) = launch { muteConversation(duration.hours) }

    fun unmuteConversation() = launch { muteTopicContinuation() }

    fun clearConversation() = launch { ClearConversationAction(this@MessengerViewModel2)() }

    /** Deletes the conversation; the chat screen then leaves it. */
    fun deleteConversation() = launch { DeleteConversationAction(this@MessengerViewModel2)() }

    fun showParticipants() = launch { loadParticipants() }

    fun addParticipant(userId: Int) = launch {
        // The participant list reloads only after the add succeeds; a failure in either step shows
        // the generic error through launch.
        apiService.addConversationParticipant(conversationId, AddParticipantRequest(userId))
        loadParticipants()
    }

    fun removeParticipant(userId: Int) = launch { RemoveParticipantCoroutine(this@MessengerViewModel2, userId)() }

    companion object {
        /**
         * [loadMessages] of [viewModel] in the lowered form that [MessengerViewModelContinuation]
         * re-enters: a frame marked as resumed (sign bit of its label) hands back its result, any
         * other continuation runs the load under it.
         */
        @JvmStatic
        fun loadMessages(viewModel: MessengerViewModel2, continuation: Continuation<Unit>): Any? {
            if (continuation is MessengerViewModelContinuation && continuation.label and Int.MIN_VALUE != 0) {
                // Clearing the flag before handing back the result means a later call with the
                // same frame starts a new load instead of returning this result again.
                continuation.label -= Int.MIN_VALUE
                return continuation.result
            }
            // Starts the load directly on the given continuation, without dispatching. It returns
            // COROUTINE_SUSPENDED if the load suspends, or the load's result if it finishes at
            // once.
            return suspend { viewModel.loadMessages() }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
