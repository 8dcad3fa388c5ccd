package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.google.android.gms.internal.mlkit_vision_barcode.b6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.y6
import java.time.Instant
import java.time.format.DateTimeFormatter
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/**
 * The chat of a conversation or topic (route "messages/{conversationId}?topicId&messageId&q"):
 * the chat view model of the route, its state, and [b6.e] drawing it, with the input unless the
 * chat is read-only for the user.
 */
@Composable
fun MessengerScreen(onBack: () -> Unit, viewModel: MessengerViewModel2? = null) {
    val vm = viewModel ?: hiltViewModel<MessengerViewModel2>()
    val state by vm.uiState.collectAsState()
    b6.e(state, state.chat?.isReadOnly != true, vm, onBack)
}

/** The chat screen as lowered code calls it (ComposeDispatchLambda case 13). */
fun MessengerScreen(onBack: () -> Unit, viewModel: MessengerViewModel2, composer: androidx.compose.runtime.Composer, changed: Int) = MessengerScreen(onBack, viewModel)

/**
 * One message: the sender (for others' messages), the text or the photo, and the time. A system
 * message is a centred line.
 */
@Composable
fun MessageBubble(
    message: Message,
    isMe: Boolean,
    baseUrl: String?,
    conversationName: String,
    currentUserId: Int?,
    onTagClick: (String) -> Unit,
) {
    if (message.messageType == "system") {
        SystemMessageText(message.content)
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalAlignment = if (isMe) Alignment.End else Alignment.Start,
    ) {
        Surface {
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                if (!isMe) Text(message.sender?.employee?.name ?: message.sender?.phone ?: conversationName)
                if (message.messageType == "image") {
                    AsyncImage(model = y6.d(message.content, baseUrl), contentDescription = r5.b("Фото", "Photo"))
                    message.metadata?.caption?.let { Text(it) }
                } else {
                    Text(message.content)
                }
                Text(messageTime(message.createdAt))
            }
        }
    }
}

/** [MessageBubble] as lowered code calls it (MessageBubbleContent). */
@Suppress("UNCHECKED_CAST")
fun MessageBubble(
    message: Message, isMe: Boolean, baseUrl: String?, conversationName: String, currentUserId: Int?,
    onTagClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
) = MessageBubble(message, isMe, baseUrl, conversationName, currentUserId) { tag -> (onTagClick as (String) -> Any?)(tag) }

/**
 * Opens the camera for a chat photo: the photo goes to a new file in the app's cache (shared
 * through the app's file provider), whose address waits in [photoUri] for the result; a camera
 * that can't be started leaves its message in [error] and raises [showError].
 */
@Suppress("UNCHECKED_CAST")
fun launchCamera(context: android.content.Context, photoUri: androidx.compose.runtime.MutableState<*>, launcher: androidx.activity.compose.l_2, error: androidx.compose.runtime.MutableState<*>, showError: androidx.compose.runtime.MutableState<*>) {
    runCatching {
        val dir = java.io.File(context.cacheDir, "photos").apply { mkdirs() }
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", java.io.File(dir, "chat-${System.currentTimeMillis()}.jpg"))
        (photoUri as androidx.compose.runtime.MutableState<android.net.Uri?>).value = uri
        launcher.a(uri)
    }.onFailure {
        (error as androidx.compose.runtime.MutableState<String?>).value = r5.b("Не удалось открыть камеру", "Couldn't open the camera")
        (showError as androidx.compose.runtime.MutableState<Boolean>).value = true
    }
}

/** The chat's input bar with its mention picks ([MessengerInput.inputBar]) under the name lowered code calls (MessengerChatScreen). */
fun MentionField(
    input: String, sending: Boolean, onInputChange: c4.c_2, onSend: c4.a_2, onFirstAction: c4.a_2, onSecondAction: c4.a_2,
    participants: List<*>, mentionCandidates: List<*>, onMentionPicked: c4.c_2, replyPreview: String?,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = MessengerInput.inputBar(input, sending, onInputChange, onSend, onFirstAction, onSecondAction, participants, mentionCandidates, onMentionPicked, replyPreview)

/** The date above the messages of one day. */
@Composable
fun DateSeparator(label: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.Center) {
        Text(label)
    }
}

@Composable
fun SystemMessageText(text: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.Center) {
        Text(text)
    }
}

/**
 * Which hit of the in-chat search is shown ("2 / 5") and the steps to the next (older) and the
 * previous (newer) one.
 */
@Composable
fun SearchResultsBar(searchState: ChatSearchState, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
    val index = searchState.index
    Surface(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(
                if (searchState.results.isEmpty()) r5.b("Ничего не найдено", "Nothing found")
                else "${(index ?: 0) + 1} / ${maxOf(searchState.total, searchState.results.size)}",
            )
            IconButton(onClick = { onSelect((index ?: -1) + 1) }, enabled = index == null || index < searchState.results.lastIndex) {
                Text(r5.b("Следующее", "Next"))
            }
            IconButton(onClick = { index?.let { onSelect(it - 1) } }, enabled = index != null && index > 0) {
                Text(r5.b("Предыдущее", "Previous"))
            }
        }
    }
}

/** The hour and minute of a message in the venue's time zone. */
internal fun messageTime(createdAt: String): String = runCatching {
    DateTimeFormatter.ofPattern("HH:mm").format(Instant.parse(createdAt).atZone(TaskTimeUtils.getTimeZone()))
}.getOrDefault("")

/** The messages in order with a date divider before each day's first; the newest comes first, as the reversed list shows them. */
internal fun chatItems(messages: List<Message>): List<MessengerUiItem> {
    val items = ArrayList<MessengerUiItem>()
    var day: String? = null
    for (message in messages) {
        val date = runCatching { Instant.parse(message.createdAt).atZone(TaskTimeUtils.getTimeZone()).toLocalDate().toString() }
            .getOrDefault(message.createdAt.take(10))
        if (date != day) {
            day = date
            items += DateDivider("d-$date", com.google.android.gms.internal.mlkit_vision_barcode.k5.g(date, "d MMMM yyyy"))
        }
        items += MessageItem(message)
    }
    return items.asReversed()
}

/** [SearchResultsBar] as lowered code calls it (ComposeLambdaDispatcher). */
fun SearchResultsBar(searchState: ChatSearchState, onSelect: c4.c_2, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    SearchResultsBar(searchState, { onSelect.j(it) }, modifier ?: Modifier)

fun DateSeparator(label: String, composer: androidx.compose.runtime.Composer, changed: Int) = DateSeparator(label)

fun SystemMessageText(text: String, composer: androidx.compose.runtime.Composer, changed: Int) = SystemMessageText(text)

/** A chat's picture: its photo, else the group icon for a group and the initials of [name] for a person. */
@Composable
fun AvatarImage(name: String, photoUrl: String, isGroup: Boolean) {
    if (isGroup && photoUrl.isEmpty()) VectorIcon(com.google.android.gms.internal.mlkit_vision_barcode.g6.e(), styleFor(name), 40.dp, 12.dp)
    else Avatar(name, photoUrl.ifEmpty { null }, size = 40.dp)
}

fun AvatarImage(name: String, photoUrl: String, isGroup: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) = AvatarImage(name, photoUrl, isGroup)

/** The participants to mention: those of [candidates] whose name holds [query]; a tap hands one to [onPick]. */
fun MentionSuggestions(changed: Int, composer: androidx.compose.runtime.Composer, onPick: (Any?) -> Any?, query: String, candidates: List<*>) {
    Column {
        for (candidate in candidates.filterIsInstance<MentionCandidate>().filter { it.name.contains(query, ignoreCase = true) }) {
            Column(Modifier.fillMaxWidth().clickable { onPick(candidate) }.padding(vertical = 6.dp)) {
                Text(candidate.name)
                candidate.position?.let { Text(it, color = app.theme.ThemeColors.textSecondary) }
            }
        }
    }
}
