/*
 * Shows a supergroup's topics and provides small pieces used elsewhere. a refreshes the
 * conversation, reads it from the view model's uiState, and lists its non-archived topics sorted
 * by order. Tapping a topic passes its id to onOpenTopic. c draws one topic row, b a single tinted
 * icon, and d pager dots. Each overload taking a Composer forwards to its composable twin.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composer
import app.theme.ThemeColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.lorlavel.app.data.model.ConversationTopic
import ru.lorlavel.app.ui.messenger.ConversationTopicItem
import ru.lorlavel.app.ui.messenger.MessengerViewModel
import ru.lorlavel.app.ui.messenger.RefreshConversationContinuation

/** The topics of a supergroup (route "messenger/topics/{conversationId}"). */
object c6 {
    /** An icon alone, [description] read out for it. */
    @JvmStatic
    fun b(changed: Int, composer: Composer, icon: androidx.compose.ui.graphics.vector.f, description: String) {
        // The icon is always tinted with ThemeColors.muted.
        Icon(icon, contentDescription = description, tint = ThemeColors.muted)
    }

    /** The topics of [conversationId], in their order, archived ones left out; a topic opens its chat. */
    @JvmStatic
    @Composable
    fun a(conversationId: Int, onBack: () -> Unit, onOpenTopic: (Int) -> Unit, viewModel: MessengerViewModel? = null) {
        // A view model passed in takes priority; otherwise hiltViewModel supplies one.
        val vm = viewModel ?: hiltViewModel<MessengerViewModel>()
        val state by vm.uiState.collectAsState()
        // Runs again whenever conversationId changes.
        LaunchedEffect(conversationId) { RefreshConversationContinuation(vm, conversationId) }
        // The conversation is used only when the selected one has this id. A different selected
        // conversation counts as null, which shows the spinner.
        val conversation = state.selectedConversation?.takeIf { it.id == conversationId }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { f6.d(conversation?.name ?: r5.b("Темы", "Topics")) },
                    navigationIcon = { IconButton(onClick = onBack) { Text(r5.b("Назад", "Back")) } },
                )
            },
        ) { padding ->
            val topics = conversation?.topics.orEmpty().filter { !it.isArchived }.sortedBy { it.order }
            when {
                // Stays on the spinner until the matching conversation is selected; e6's list
                // selects it before navigating here.
                conversation == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // Shown when the conversation has no topics or every topic is archived.
                topics.isEmpty() -> Column(Modifier.fillMaxSize().padding(padding), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(r5.b("Нет тем", "No topics"))
                    Text(r5.b("Темы создаются в веб-версии", "Topics are created in the web version"))
                }
                else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                    // Clicking a topic forwards only its id.
                    val row = ConversationTopicItem(topics, { topic: ConversationTopic -> onOpenTopic(topic.id) }, topics)
                    // Keying by id keeps rows stable when topics are reordered.
                    items(topics.size, key = { topics[it].id }) { index -> row(this, index) }
                }
            }
        }
    }

    /** A topic: its name, the unread count and whether it is muted. */
    @JvmStatic
    @Composable
    fun c(topic: ConversationTopic, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // listOfNotNull drops a missing emoji. "💬" with "General" gives "💬 General", and no
            // emoji gives just "General".
            Text(listOfNotNull(topic.iconEmoji, topic.name).joinToString(" "), modifier = Modifier.weight(1f))
            // isMuted is nullable; only an explicit true shows the icon.
            if (topic.isMuted == true) Icon(Icons.Filled.NotificationsOff, r5.b("Без звука", "Muted"))
            // A null count counts as 0, and the number shows only when above zero.
            val unread = topic.unreadCount ?: 0
            if (unread > 0) Text(unread.toString())
        }
    }

    /**
     * Wraps onClick into a Unit lambda and forwards.
     */
    @JvmStatic
    fun c(topic: ConversationTopic, onClick: () -> Any?, composer: Composer, changed: Int) = c(topic) { onClick() }

    /**
     * Wraps the callbacks into Unit lambdas and forwards.
     */
    @JvmStatic
    fun a(conversationId: Int, onBack: () -> Any?, onOpenTopic: (Int) -> Any?, viewModel: MessengerViewModel?, composer: Composer, changed: Int) =
        a(conversationId, { onBack() }, { onOpenTopic(it) }, viewModel)

    /** Where a pager is: a dot for each of [size] pages, the one at [position] filled. */
    @JvmStatic
    @Composable
    fun d(size: Int, position: Int) {
        // One symbol per page, separated by spaces. size 3 with position 1 gives "○ ● ○"; a
        // position outside 0 until size fills no dot, and size 0 gives an empty string.
        Text((0 until size).joinToString(" ") { if (it == position) "●" else "○" }, color = ThemeColors.textSecondary)
    }

    /**
     * Forwards to the composable d.
     */
    @JvmStatic
    fun d(size: Int, position: Int, composer: Composer, changed: Int) = d(size, position)
}
