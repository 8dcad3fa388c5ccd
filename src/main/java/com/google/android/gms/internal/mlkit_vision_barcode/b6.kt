/*
 * Draws a messenger chat screen and its dialogs from a MessagesUiState, sending every user action
 * to MessengerViewModel2. e builds the Scaffold: a top bar with a's actions, an optional in-chat
 * search row, older and newer paging buttons around the message list, and the input row when
 * writing is allowed. Remembered Boolean flags decide which sheet or dialog shows. A button sets a
 * flag, the matching composable appears on the next recomposition, and its dismiss callback clears
 * the flag. d is the shared yes/cancel dialog, and presets supplies the send-later times to both
 * the schedule dialog and the edit dialog. Each overload taking a Composer and an Int drops both
 * and calls its composable twin.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import ru.lorlavel.app.ui.hookah.ContentLambda
import ru.lorlavel.app.ui.messenger.ConversationStateCollector
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerDropdownContent
import ru.lorlavel.app.ui.messenger.MessengerScreenContent
import ru.lorlavel.app.ui.messenger.ScheduledMessageItemContent
import ru.lorlavel.app.ui.messenger.ScrollToReplyAndFlash
import androidx.compose.foundation.layout.PaddingValues
import ru.lorlavel.app.ui.messenger.MessengerViewModel2
import ru.lorlavel.app.ui.messenger.Preset
import ru.lorlavel.app.ui.messenger.ScheduledMessageRow
import ru.lorlavel.app.ui.messenger.ParticipantItemContent
import androidx.compose.runtime.internal.rememberComposableLambda
import ru.lorlavel.app.ui.messenger.ScheduleTimeUtils
import ru.lorlavel.app.ui.messenger.chatItems
import ru.lorlavel.app.ui.messenger.messengerUserItems
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Keeps no state of its own; every flag lives in remember blocks inside the composables, so it
 * resets when that composable leaves the composition.
 */
object b6 {
    // The setters of two Boolean `by` delegates (a sheet or search bar shown, a dialog open).

    @JvmStatic
    fun b(state: MutableState<Boolean>, value: Boolean) {
        // Writing through the MutableState notifies every composable that reads it, so the guarded
        // sheet or dialog shows or hides on the next recomposition.
        state.value = value
    }

    @JvmStatic
    fun c(state: MutableState<Boolean>, value: Boolean) {
        // Performs the same assignment as b.
        state.value = value
    }

    /**
     * The chat's top-bar actions: search, the scheduled messages, and the menu (people, mute,
     * search, clear, delete) with the sheets and confirmations they open.
     */
    @JvmStatic
    @Composable
    fun a(state: MessagesUiState, viewModel: MessengerViewModel2) {
        val chat = state.chat
        // Ownership means admin rights or having created the chat; for example, createdById 7 with
        // currentUserId 7 gives true even when isAdmin is false. A null chat gives false.
        val isOwner = chat != null && (chat.isAdmin || chat.createdById == state.currentUserId)
        // Seven independent flags, one per popup. MessengerDropdownContent receives several of
        // them and can set them itself.
        val menuExpanded = remember { mutableStateOf(false) }
        val showMuteOptions = remember { mutableStateOf(false) }
        val showParticipants = remember { mutableStateOf(false) }
        val showSearch = remember { mutableStateOf(false) }
        val showDeleteConfirm = remember { mutableStateOf(false) }
        val showScheduled = remember { mutableStateOf(false) }
        val showClearConfirm = remember { mutableStateOf(false) }
        // Keyed on the flag, so the effect restarts each time it flips. On true it opens search
        // through searchInChat("") and sets the flag back to false at once. The reset matters:
        // without it, a second tap would leave the key unchanged and nothing would relaunch.
        LaunchedEffect(showSearch.value) {
            if (showSearch.value) {
                viewModel.searchInChat("")
                showSearch.value = false
            }
        }
        // The button only raises the trigger; the effect above does the opening.
        IconButton(onClick = { showSearch.value = true }) { Icon(Icons.Filled.Search, r5.b("Поиск", "Search")) }
        // Shown only when at least one scheduled message exists; the %d takes the count, so 3
        // messages give "Scheduled: 3" in the English text.
        if (state.scheduled.isNotEmpty()) {
            TextButton(onClick = { showScheduled.value = true }) {
                Text(r5.c("Запланировано: %d", "Scheduled: %d", state.scheduled.size))
            }
        }
        if (chat != null) {
            // The menu appears only with a non-null chat, because MessengerDropdownContent is
            // given chat as a plain value.
            IconButton(onClick = { menuExpanded.value = true }) { Icon(Icons.Outlined.Menu, r5.b("Действия", "Actions")) }
            // Dismissing also clears showMuteOptions, so the menu opens at its main level next
            // time rather than in the mute options.
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = {
                menuExpanded.value = false
                showMuteOptions.value = false
            }) {
                MessengerDropdownContent(viewModel, chat, isOwner, showMuteOptions, menuExpanded, showParticipants, showSearch, showDeleteConfirm)
                // While the mute options show, "Clear history" is hidden so those options stand
                // alone.
                if (!showMuteOptions.value) {
                    // The menu closes before the confirmation opens, so the two are never visible
                    // together.
                    DropdownMenuItem(text = { Text(r5.b("Очистить историю", "Clear history")) }, onClick = {
                        menuExpanded.value = false
                        showClearConfirm.value = true
                    })
                }
            }
        }
        // In d, Yes calls onDismiss before onConfirm, so the flag is cleared and then
        // clearConversation runs.
        if (showClearConfirm.value) {
            d(r5.b("Очистить историю?", "Clear the history?"), r5.b("Сообщения пропадут только у вас", "The messages go for you only"),
                { viewModel.clearConversation() }, { showClearConfirm.value = false })
        }
        // e leaves the screen when it sees a chat whose conversation is null while nothing is
        // loading.
        if (showDeleteConfirm.value) {
            d(r5.b("Удалить чат?", "Delete the chat?"), r5.b("Чат удалится у всех участников", "The chat goes for every participant"),
                { viewModel.deleteConversation() }, { showDeleteConfirm.value = false })
        }
        // Each sheet stays composed while its flag is true; its onDismiss is the only path here
        // that clears the flag.
        if (showParticipants.value) participants(state, viewModel, isOwner) { showParticipants.value = false }
        if (showScheduled.value) scheduled(state, viewModel) { showScheduled.value = false }
    }

    /**
     * Forwards to the composable a and drops composer and changed.
     */
    @JvmStatic
    fun a(state: MessagesUiState, viewModel: MessengerViewModel2, composer: Composer, changed: Int) = a(state, viewModel)

    /**
     * The chat: the title bar with [a], the in-chat search, the messages (older and newer pages
     * on demand) and, while [canWrite], the input with send, schedule and photo. Once the
     * conversation is deleted, [onBack] leaves it.
     */
    @JvmStatic
    @Composable
    fun e(state: MessagesUiState, canWrite: Boolean, viewModel: MessengerViewModel2, onBack: () -> Any?) {
        // Copied from state on every recomposition. Effects and lambdas that run longer than one
        // composition, such as ScrollToReplyAndFlash, MessengerScreenContent and ContentLambda,
        // read holder.value and so see the newest state instead of the one captured at launch.
        val holder = remember { mutableStateOf(state) }
        holder.value = state
        val listState = rememberLazyListState()
        // Holds the id of the message to highlight, or null when none. It is shared by the scroll
        // effect and the list.
        val flashId = remember { mutableStateOf<Int?>(null) }
        // Recomputed from the messages on every composition, so it always matches the state being
        // drawn.
        val items = chatItems(state.messages)
        // Relaunches on each change of state.focus, which cancels any scroll still running for the
        // previous focus.
        LaunchedEffect(state.focus) { ScrollToReplyAndFlash(items, listState, holder, flashId) }
        val showSchedule = remember { mutableStateOf(false) }
        val photoRequested = remember { mutableStateOf(false) }
        val noticesDismissed = remember { mutableStateOf(false) }
        // GetContent returns null when the picker is cancelled, and then nothing is sent;
        // otherwise the URI string goes to sendPhoto.
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.sendPhoto(it.toString()) }
        }
        // Uses the same one-shot pattern as the search trigger. The flag is cleared before launch,
        // so the next request flips the key again and relaunches the effect. The input row sets it
        // through ContentLambda.
        LaunchedEffect(photoRequested.value) {
            if (photoRequested.value) {
                photoRequested.value = false
                photoPicker.launch("image/*")
            }
        }
        // Each return of the screen to the foreground reopens the conversation.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the view model only, so collection starts once per view model rather than on
        // every recomposition. conversationId is read at that moment.
        LaunchedEffect(viewModel) { ConversationStateCollector(lifecycleOwner, viewModel, viewModel.conversationId) }
        // True once a chat was known but its conversation is gone and nothing is loading. During a
        // load isLoading keeps it false, so a conversation that is still null at that point does
        // not trigger a back navigation.
        val deleted = state.chat != null && state.conversation == null && !state.isLoading
        // Keyed on deleted, so onBack runs once when it turns true, not on every recomposition.
        LaunchedEffect(deleted) { if (deleted) onBack() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { f6.d(state.conversationName) },
                    navigationIcon = { IconButton(onClick = { onBack() }) { Text(r5.b("Назад", "Back")) } },
                    actions = { a(state, viewModel) },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The search row exists only while state.search.open is set. Each keystroke goes
                // to searchInChat, and the close button calls resetSearch(false).
                if (state.search.open) {
                    Row {
                        OutlinedTextField(
                            value = state.search.query,
                            onValueChange = viewModel::searchInChat,
                            modifier = Modifier.weight(1f),
                            placeholder = { Text(r5.b("Поиск в чате", "Search in chat")) },
                            singleLine = true,
                        )
                        IconButton(onClick = { viewModel.resetSearch(false) }) { Icon(Icons.Filled.Close, r5.b("Закрыть поиск", "Close search")) }
                    }
                }
                // The button is disabled while older messages are loading, which prevents repeated
                // page requests from several taps.
                if (state.hasMore) {
                    TextButton(onClick = viewModel::loadOlder, enabled = !state.isOlderLoading) { Text(r5.b("Раньше", "Older")) }
                }
                // weight(1f) gives the list all the height left between the buttons and the input.
                // The Column already applies the Scaffold padding, so the list gets zero padding.
                Box(Modifier.weight(1f)) {
                    MessengerScreenContent(holder, listState, items, viewModel, flashId)(PaddingValues(0.dp))
                }
                // Mirrors the older button for newer pages, disabled while isNewestLoading is set.
                if (state.hasNewer) {
                    TextButton(onClick = viewModel::loadNewer, enabled = !state.isNewestLoading) { Text(r5.b("Позже", "Newer")) }
                }
                // The error shows only when loading has finished and some messages exist. An error
                // with an empty list shows nothing here.
                state.error?.takeIf { !state.isLoading && state.messages.isNotEmpty() }?.let { Text(it) }
                // A photo error stays hidden while an upload is in progress.
                state.photoError?.takeIf { !state.isUploadingPhoto }?.let { Text(it) }
                // The chat's input (ContentLambda variant 3): loading banner, notices, mention picks, text, photo, schedule and send.
                if (canWrite) ContentLambda(viewModel, holder, noticesDismissed, photoRequested, showSchedule).h(currentComposer, 0)
            }
        }
        // The dialog has an empty confirm slot. Each preset button closes the dialog and then
        // schedules the message with that preset's time.
        if (showSchedule.value) {
            AlertDialog(
                onDismissRequest = { showSchedule.value = false },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { showSchedule.value = false }) { Text(r5.b("Отмена", "Cancel")) } },
                title = { Text(r5.b("Отправить позже", "Send later")) },
                text = {
                    Column {
                        // presets() runs during composition, so the times count from when the
                        // dialog was last composed, not from when a button is tapped.
                        for (preset in presets()) {
                            TextButton(onClick = {
                                showSchedule.value = false
                                viewModel.scheduleMessage(preset.millis)
                            }) { Text(preset.title) }
                        }
                    }
                },
            )
        }
    }

    /** The times offered for a scheduled message: in an hour, tomorrow morning and evening. */
    private fun presets(): List<Preset> {
        // now is read once, so all three presets share one reference time. The hour preset adds
        // 3,600,000 ms (60 × 60 × 1000); for example, now = 1,000,000 gives 4,600,000. The other
        // two pass a day offset of 1 with hour 9 or hour 18.
        val now = System.currentTimeMillis()
        return listOf(
            Preset("hour", r5.b("Через час", "In an hour"), now + 3_600_000L),
            Preset("morning", r5.b("Завтра в 9:00", "Tomorrow at 9:00"), ScheduleTimeUtils.epochMillisAtDayAndHour(now, 1, 9)),
            Preset("evening", r5.b("Завтра в 18:00", "Tomorrow at 18:00"), ScheduleTimeUtils.epochMillisAtDayAndHour(now, 1, 18)),
        )
    }

    /**
     * Wraps the Any?-returning callbacks into Unit lambdas, then calls the composable d.
     */
    @JvmStatic
    fun d(title: String, text: String, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        d(title, text, { onConfirm() }, { onDismiss() })

    /**
     * Forwards to the composable e and drops composer and changed.
     */
    @JvmStatic
    fun e(state: MessagesUiState, canWrite: Boolean, viewModel: MessengerViewModel2, onBack: () -> Any?, composer: Composer, changed: Int) =
        e(state, canWrite, viewModel, onBack)

    /** A question to confirm: "Да" runs [onConfirm], either answer closes it through [onDismiss]. */
    @JvmStatic
    @Composable
    fun d(title: String, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Yes calls onDismiss before onConfirm, so the dialog is closed before the action runs.
        // Cancel and an outside tap only dismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    onConfirm()
                }) { Text(r5.b("Да", "Yes")) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(r5.b("Отмена", "Cancel")) } },
            title = { Text(title) },
            text = { Text(text) },
        )
    }

    /** The people of the chat; its owner removes them and adds messenger users who are not in it. */
    @Composable
    private fun participants(state: MessagesUiState, viewModel: MessengerViewModel2, canEdit: Boolean, onDismiss: () -> Unit) {
        // adding switches the sheet between the member list and add mode, and query filters the
        // candidates. Both reset when the sheet leaves the composition.
        val adding = remember { mutableStateOf(false) }
        val query = remember { mutableStateOf("") }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            // Only active participants are counted in the title and listed.
            val active = state.participants.filter { it.isActive }
            f6.d(if (adding.value) r5.b("Добавить участника", "Add participant") else r5.c("Участники (%d)", "Participants (%d)", active.size))
            // The add toggle appears only when canEdit is true, which a passes as isOwner.
            if (canEdit) {
                TextButton(onClick = { adding.value = !adding.value }) {
                    Text(if (adding.value) r5.b("К списку", "Back to list") else r5.b("Добавить", "Add"))
                }
            }
            if (adding.value) {
                OutlinedTextField(value = query.value, onValueChange = { query.value = it }, placeholder = { Text(r5.b("Найти человека", "Find a person")) })
            }
            LazyColumn {
                if (adding.value) {
                    // Candidates are users whose id is not already in the chat and whose name
                    // contains the trimmed query, ignoring case. A blank query matches every name,
                    // and " an " matches "Anna".
                    val inChat = active.map { it.userId }.toSet()
                    val candidates = state.messengerUsers.filter { it.id !in inChat && it.name.contains(query.value.trim(), true) }
                    // The message shows whenever no candidate is left, including when the query
                    // matches nobody.
                    if (candidates.isEmpty()) item { Text(r5.b("Все пользователи уже в беседе", "All users are already in the conversation")) }
                    // Receives adding and query, so a pick can reset the sheet back to the list.
                    messengerUserItems(candidates, viewModel, adding, query)
                } else {
                    // The row lambda is built once per composition and then called for each index.
                    val row = ParticipantItemContent(active, state, canEdit, viewModel)
                    items(active.size) { index -> row(this, index) }
                }
            }
        }
    }

    /** The messages waiting to be sent: send now, edit (text and time) or delete each. */
    @Composable
    private fun scheduled(state: MessagesUiState, viewModel: MessengerViewModel2, onDismiss: () -> Unit) {
        // Each holds the message being edited or deleted; null means that dialog is closed.
        // ScheduledMessageItemContent receives both so it can set them.
        val editing = remember { mutableStateOf<ScheduledMessage?>(null) }
        val confirmDelete = remember { mutableStateOf<ScheduledMessage?>(null) }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            f6.d(r5.b("Запланированные сообщения", "Scheduled messages"))
            val row = ScheduledMessageItemContent(state.scheduled, viewModel::sendScheduledNow, editing, confirmDelete)
            LazyColumn {
                // Keying by id keeps each row's identity when messages are sent or removed.
                items(state.scheduled.size, key = { state.scheduled[it].id }) { index -> row(this, index) }
            }
        }
        // The edit dialog is composed outside the sheet, and onDone clears editing to close it.
        editing.value?.let { item -> editScheduled(item, viewModel) { editing.value = null } }
        // The confirmation body shows the message's own text.
        confirmDelete.value?.let { item ->
            d(r5.b("Удалить сообщение?", "Delete the message?"), item.text, { viewModel.deleteScheduled(item) }, { confirmDelete.value = null })
        }
    }

    @Composable
    private fun editScheduled(item: ScheduledMessage, viewModel: MessengerViewModel2, onDone: () -> Unit) {
        // Parses scheduledAt as an ISO-8601 instant; text that cannot be parsed gives 0L.
        // remember(item) recomputes this when a different message is edited.
        val scheduledAt = remember(item) { runCatching { java.time.Instant.parse(item.scheduledAt).toEpochMilli() }.getOrDefault(0L) }
        // Starts at the stored time, and the preset buttons overwrite it.
        val picked = remember(item) { mutableLongStateOf(scheduledAt) }
        val text = remember(item) { mutableStateOf(item.text) }
        val error = remember(item) { mutableStateOf<String?>(null) }
        // The "Save" button that runs ScheduleConfirmAction on the dialog's values.
        val confirmButton = ScheduledMessageRow(scheduledAt, picked, text, error, { onDone() }, { newText, at ->
            onDone()
            // Closes the dialog first. A null new text keeps the message's old text, and the time
            // is passed on as a nullable Long.
            viewModel.editScheduled(item, (newText as String?) ?: item.text, at as Long?)
        }, item)
        AlertDialog(
            onDismissRequest = onDone,
            confirmButton = rememberComposableLambda(-1870872087, true, confirmButton),
            dismissButton = { TextButton(onClick = onDone) { Text(r5.b("Отмена", "Cancel")) } },
            title = { Text(r5.b("Изменить сообщение", "Edit message")) },
            text = {
                Column {
                    OutlinedTextField(value = text.value, onValueChange = { text.value = it }, label = { Text(r5.b("Текст", "Text")) })
                    // Tapping a preset stores its millis in picked. The check mark goes to the
                    // preset whose millis equal picked exactly.
                    for (preset in presets()) {
                        TextButton(onClick = { picked.longValue = preset.millis }) {
                            Text(if (picked.longValue == preset.millis) "✓ " + preset.title else preset.title)
                        }
                    }
                    // Shown under the presets only while it is non-null.
                    error.value?.let { Text(it) }
                }
            },
        )
    }

    // b6.f (an icon) is added here with the Compose UI.

    /** The folder: the onboarding sections. */
    @JvmStatic
    fun f(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.Folder")
}
