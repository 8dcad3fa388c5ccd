/*
 * Shows the messenger's conversation list and its global message search. b reads
 * ConversationsUiState from MessengerViewModel.uiState, keeps the lifecycle effect running, and
 * picks one body: search results through c when the query is non-blank, otherwise a spinner, an
 * error, an empty note, or the list. Opening a conversation first selects it in the view model and
 * then navigates, to topics or to the chat. a draws a single conversation row. Each overload
 * taking a Composer forwards to its composable twin.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.MessengerSearchResult
import ru.lorlavel.app.ui.messenger.ConversationListItemContent
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import ru.lorlavel.app.ui.messenger.MessengerLifecycleEffect
import ru.lorlavel.app.ui.messenger.MessengerViewModel

/** The messenger's conversation list (route "messenger"): rows, global search and its results. */
object e6 {
    /**
     * One conversation: its name, the last message with its sender, the time and the unread count
     * (a supergroup sums its topics); [onClick] opens it.
     */
    @JvmStatic
    @Composable
    fun a(
        conversation: Conversation,
        currentUserId: Int?,
        baseUrl: String?,
        onClick: () -> Unit,
        onLongClick: (Conversation) -> Unit,
    ) {
        // The preview uses the last element of messages; with no messages the second line is left
        // out.
        val last = conversation.messages.lastOrNull()
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(conversation.name ?: r5.c("Диалог %d", "Conversation %d", conversation.id), maxLines = 1)
                if (last != null) {
                    // The sender's id equal to the current user's gives "You"; otherwise the
                    // employee name, which may be null.
                    val author = when (last.senderId) {
                        currentUserId -> r5.b("Вы", "You")
                        else -> last.sender?.employee?.name
                    }
                    // Image messages show "Photo" instead of their content.
                    val text = if (last.messageType == "image") r5.b("Фото", "Photo") else last.content
                    // The author prefix appears only outside direct chats and only when known. In
                    // a group, author "Anna" and text "hi" give "Anna: hi"; a direct chat shows
                    // just "hi".
                    Text(if (author != null && conversation.type != "direct") "$author: $text" else text, maxLines = 1)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                // The date line is drawn only when lastMessageAt is set.
                conversation.lastMessageAt?.let { Text(k5.g(it, "d MMM")) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (conversation.isMuted) Icon(Icons.Filled.NotificationsOff, r5.b("Без звука", "Muted"))
                    val unread = conversation.displayUnreadCount
                    // The count shows only when above zero.
                    if (unread > 0) Text(unread.toString())
                }
            }
        }
    }

    /**
     * Wraps the callbacks into Unit lambdas and forwards.
     */
    @JvmStatic
    fun a(conversation: Conversation, currentUserId: Int?, baseUrl: String?, onClick: () -> Any?, onLongClick: (Conversation) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        a(conversation, currentUserId, baseUrl, { onClick() }, { onLongClick(it) })

    /**
     * The list screen. A conversation opens its chat ([onOpenChat] with its id and name), a
     * supergroup its topics ([onOpenTopics]); a search result opens the chat at that message
     * ([onOpenResult]: conversation, topic, message, query). The stream is connected while the
     * screen is started.
     */
    @JvmStatic
    @Composable
    fun b(
        onOpenChat: (Int, String?) -> Unit,
        onOpenTopics: (Int) -> Unit,
        onNewConversation: () -> Unit,
        onOpenResult: (Int, Int?, Int, String) -> Unit,
        viewModel: MessengerViewModel? = null,
    ) {
        // A view model passed in takes priority; otherwise hiltViewModel supplies one.
        val vm = viewModel ?: hiltViewModel<MessengerViewModel>()
        val state by vm.uiState.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Relaunches if either the lifecycle owner or the view model changes.
        LaunchedEffect(lifecycleOwner, vm) { MessengerLifecycleEffect(lifecycleOwner, vm)(this) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { f6.d(r5.b("Чаты", "Chats")) },
                    actions = {
                        IconButton(onClick = onNewConversation) { Icon(Icons.Filled.Add, r5.b("Новый чат", "New chat")) }
                    },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The field shows state.searchQuery, so typed text appears after vm.search updates
                // the state.
                OutlinedTextField(
                    value = state.searchQuery,
                    onValueChange = vm::search,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = { Text(r5.b("Поиск по сообщениям", "Search messages")) },
                    leadingIcon = { Icon(Icons.Filled.Search, null) },
                    singleLine = true,
                )
                // Selecting comes before navigating because c6.a shows a conversation only when
                // the selected one's id matches.
                val onOpen: (Conversation) -> Unit = { conversation ->
                    vm.selectConversation(conversation.id)
                    if (conversation.isSupergroup) onOpenTopics(conversation.id) else onOpenChat(conversation.id, conversation.name)
                }
                when {
                    // Branches are tried in order, so a non-blank query hides the list whatever
                    // its loading or error state; a query of only spaces counts as blank. Both
                    // result callbacks call onOpenResult with the trimmed query, and a stale index
                    // hits getOrNull and does nothing.
                    state.searchQuery.isNotBlank() -> c(
                        state,
                        Modifier.fillMaxSize(),
                        { result -> onOpenResult(result.conversationId, result.topicId, result.id, state.searchQuery.trim()) },
                        { index -> state.searchResults.getOrNull(index)?.let { onOpenResult(it.conversationId, it.topicId, it.id, state.searchQuery.trim()) } },
                        vm::loadMoreSearch,
                    )
                    // The spinner shows only with nothing to display; a reload over a loaded list
                    // keeps the list.
                    state.isLoading && state.conversations.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    // An error replaces the screen only when no conversations are loaded.
                    state.error != null && state.conversations.isEmpty() -> Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // state is a delegated property, so error is read again here and is not
                        // smart-cast, which is why the fallback is needed.
                        Text(state.error ?: "")
                        TextButton(onClick = vm::loadConversations) { Text(r5.b("Повторить", "Retry")) }
                    }
                    // Reached when loading has finished without error and the list is empty.
                    state.conversations.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(r5.b("Чатов пока нет", "No chats yet"))
                    }
                    else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Keying by id keeps rows stable when conversations reorder.
                        items(state.conversations.size, key = { state.conversations[it].id }) { index ->
                            ConversationListItemContent(state.conversations[index], state, onOpen)
                        }
                    }
                }
            }
        }
    }

    /**
     * The global search results: the count, one row per hit (the query's matches highlighted),
     * and "show more" while the server has more.
     */
    @JvmStatic
    @Composable
    fun c(
        state: ConversationsUiState,
        modifier: Modifier,
        onResultClick: (MessengerSearchResult) -> Unit,
        onResultSelect: (Int) -> Unit,
        onLoadMore: () -> Unit,
    ) {
        // Loading with some results already present falls through to the list, so "show more"
        // keeps the earlier rows. A failure comes before the no-results check.
        when {
            state.searchLoading && state.searchResults.isEmpty() -> Box(modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            state.searchFailed -> Box(modifier, contentAlignment = Alignment.Center) {
                Text(r5.b("Поиск не удался — проверьте связь", "Search failed — check your connection"))
            }
            state.searchHasSearched && state.searchResults.isEmpty() -> f6.b()
            else -> LazyColumn(modifier = modifier) {
                // The header shows the server's total, which can exceed the rows loaded so far.
                item(key = "total") { f6.d(r5.c("Сообщения · %d", "Messages · %d", state.searchTotal)) }
                // The "r" prefix keeps result keys apart from the "total" and "more" keys.
                items(state.searchResults.size, key = { "r" + state.searchResults[it].id }) { index ->
                    val result = state.searchResults[index]
                    // The third argument is true for every row but the last: with 3 results, rows
                    // 0 and 1 get true and row 2 gets false. A tap passes the row's index to
                    // onResultSelect.
                    f6.c(result, false, index < state.searchResults.lastIndex) { onResultSelect(index) }
                }
                // "Show more" stays as long as the state holds a next offset.
                if (state.searchNextOffset != null) {
                    item(key = "more") {
                        TextButton(onClick = onLoadMore) { Text(r5.b("Показать ещё", "Show more")) }
                    }
                }
            }
        }
    }

    /** The compiled form of [c]: the callbacks as the lowered callers hold them; a selected row hands on its result. */
    @JvmStatic
    fun c(
        state: ConversationsUiState, modifier: Modifier, onResultClick: (Any?) -> Any?, onResultSelect: (Any?) -> Any?,
        onLoadMore: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = c(state, modifier, { onResultClick(it) }, { index -> state.searchResults.getOrNull(index)?.let { onResultSelect(it) } }, onLoadMore)

    /**
     * Forwards to the composable b and drops composer and changed.
     */
    @JvmStatic
    fun b(
        onOpenChat: (Int, String?) -> Unit, onOpenTopics: (Int) -> Unit, onNewConversation: () -> Unit,
        onOpenResult: (Int, Int?, Int, String) -> Unit, viewModel: MessengerViewModel?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = b(onOpenChat, onOpenTopics, onNewConversation, onOpenResult, viewModel)
}
