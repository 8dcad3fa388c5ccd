package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.PushNotification
import ru.lorlavel.app.ui.certification.CertificationContent2
import ru.lorlavel.app.ui.floor.ContentLambda
import ru.lorlavel.app.ui.notifications.ContentTypeMapLambda
import ru.lorlavel.app.ui.notifications.FocusHighlightEffect
import ru.lorlavel.app.ui.notifications.NotificationAction
import ru.lorlavel.app.ui.notifications.NotificationsComposables
import ru.lorlavel.app.ui.notifications.NotificationsComposables2
import ru.lorlavel.app.data.repository.NotificationsState
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.notifications.RefreshNotificationsEffect

/** The notifications screen (route "notifications?focus=") and its rows. */
object k6 {
    /**
     * One notification: its title, text and time, unread ones in the accent colour. A tap marks it
     * read ([onMarkRead]); "Open" (when it has a link) follows the link ([onOpen]). [highlighted]
     * is the row a link focused.
     */
    @JvmStatic
    @Composable
    fun b(notification: PushNotification, highlighted: Boolean, onOpen: () -> Unit, onMarkRead: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onMarkRead),
            border = if (highlighted) BorderStroke(2.dp, ThemeColors.accent) else null) {
            Column(Modifier.padding(12.dp)) {
                Text(notification.title, color = if (notification.isRead) ThemeColors.textSecondary else ThemeColors.accent,
                    fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold)
                Text(notification.message, color = ThemeColors.textPrimary)
                Text(notification.createdAt.take(16).replace('T', ' '), color = ThemeColors.textMuted)
                if (!notification.link.isNullOrBlank()) TextButton(onClick = onOpen, content = NotificationsComposables.OpenButton)
            }
        }
    }

    @JvmStatic
    fun b(notification: PushNotification, highlighted: Boolean, onOpen: c4.a_2, onMarkRead: c4.a_2, composer: Composer, changed: Int) =
        b(notification, highlighted, { onOpen.invoke() }, { onMarkRead.invoke() })

    /**
     * The list of in-app notifications, refreshed on open and by a pull: the header with the unread
     * count and "mark all read" (CertificationContent2), the list inside pull-to-refresh (floor
     * ContentLambda kind 3). [focusId] (from a link) is scrolled to, marked read and highlighted
     * for a moment.
     */
    @JvmStatic
    @Composable
    fun c(focusId: Int?, onBack: () -> Unit, viewModel: NotificationsViewModel? = null) {
        val vm = viewModel ?: hiltViewModel<NotificationsViewModel>()
        @Suppress("UNCHECKED_CAST")
        val state = vm.state.collectAsState() as MutableState<NotificationsState>
        val listState = rememberLazyListState()
        val refreshing = remember { mutableStateOf(false) }
        val handledFocus = remember(focusId) { mutableStateOf(false) }
        val highlightedId = remember { mutableStateOf<Int?>(null) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) { RefreshNotificationsEffect(vm, refreshing) }
        LaunchedEffect(focusId, state.value.items) { FocusHighlightEffect(focusId, vm, state, listState, handledFocus, highlightedId) }
        val header = CertificationContent2(state.value.countUnread(), state, onBack, vm)
        val body = ContentLambda(scope, vm, refreshing, listState, state, highlightedId)
        Scaffold(topBar = { header(currentComposer, 0) }) { padding -> body(padding, currentComposer, 0) }
    }

    /**
     * The notifications as a list: the empty state once loaded, a row per notification, the row of
     * [highlightedId] marked.
     */
    @JvmStatic
    @Composable
    fun d(
        listState: LazyListState, state: State<NotificationsState>, vm: NotificationsViewModel, highlightedId: State<Int?>,
        modifier: Modifier = Modifier,
    ) {
        val items = state.value.items
        LazyColumn(modifier, state = listState) {
            if (state.value.isLoaded && items.isEmpty()) item(content = NotificationsComposables2.bodyLambda)
            items(items.size, key = { items[it].id }, contentType = ContentTypeMapLambda(items)) { index ->
                val notification = items[index]
                b(notification, highlightedId.value == notification.id,
                    remember(vm, notification) { NotificationAction(vm, notification) }::invoke,
                    remember(notification, vm) { NotificationAction(notification, vm) }::invoke)
            }
        }
    }

    /** [d] as the lowered pull-to-refresh body (notifications in the floor content) calls it, filling its box. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(listState: Any?, state: Any?, vm: Any?, highlightedId: Any?, composer: Composer, changed: Int) =
        d(listState as LazyListState, state as State<NotificationsState>, vm as NotificationsViewModel, highlightedId as State<Int?>, Modifier.fillMaxSize())

    /** [c] as the lowered navigation content calls it. */
    @JvmStatic
    fun c(focusId: Int?, onBack: c4.a_2, viewModel: NotificationsViewModel?, composer: Composer, changed: Int) =
        c(focusId, { onBack.invoke() }, viewModel)
}
