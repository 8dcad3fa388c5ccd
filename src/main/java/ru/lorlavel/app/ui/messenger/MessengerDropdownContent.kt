/*
 * Builds the chat's overflow menu items inside a dropdown column and switches between two item
 * sets on showMuteOptions. The mute set offers three durations. The normal set shows participants,
 * mute or unmute, search and delete entries, each gated by chat type, read-only status, mute
 * status and ownership. Most clicks only write the MutableState flags owned by the caller, usually
 * closing the menu first, so the caller decides which dialogs or panels to show from those flags.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * Пункты меню чата. Пока открыт [showMuteOptions], вместо обычных пунктов
 * показываются варианты отключения уведомлений.
 */
@Composable
internal fun ColumnScope.MessengerDropdownContent(
    viewModel: MessengerViewModel2,
    chat: ChatInfo,
    isOwner: Boolean,
    showMuteOptions: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
    showParticipants: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>,
) {
    // The duration items stay in place of the normal set until something resets showMuteOptions;
    // in this menu only the mute entry sets it to true.
    if (showMuteOptions.value) {
        DropdownMenuItem(
            text = { Text(r5.b("На 1 час", "For 1 hour")) },
            onClick = ClearMessengerStateAction(viewModel, menuExpanded, showMuteOptions, 0) as () -> Unit,
        )
        DropdownMenuItem(
            text = { Text(r5.b("На 8 часов", "For 8 hours")) },
            onClick = ClearMessengerStateAction(viewModel, menuExpanded, showMuteOptions, 1) as () -> Unit,
        )
        DropdownMenuItem(
            text = { Text(r5.b("Навсегда", "Forever")) },
            onClick = ClearMessengerStateAction(viewModel, menuExpanded, showMuteOptions, 2) as () -> Unit,
        )
    } else {
        // Participants are hidden for chats whose type is exactly "direct" and for read-only
        // chats.
        val isDirect = chat.type == "direct"
        if (!isDirect && !chat.isReadOnly) {
            DropdownMenuItem(
                text = { Text(r5.b("Участники", "Participants")) },
                onClick = ClearMessengerStateAction(viewModel, menuExpanded, showParticipants, 3) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.Group, contentDescription = null) },
            )
        }
        // Exactly one of the two entries appears: unmute when the chat is already muted, otherwise
        // the entry that opens the duration items.
        if (chat.isMuted) {
            DropdownMenuItem(
                text = { Text(r5.b("Включить уведомления", "Unmute")) },
                onClick = {
                    menuExpanded.value = false
                    viewModel.unmuteConversation()
                },
                leadingIcon = { Icon(Icons.Default.Notifications, contentDescription = null) },
            )
        } else {
            // Открывает подменю с вариантами отключения уведомлений
            DropdownMenuItem(
                text = { Text(r5.b("Отключить уведомления", "Mute")) },
                onClick = { showMuteOptions.value = true },
                leadingIcon = { Icon(Icons.Default.NotificationsOff, contentDescription = null) },
            )
        }
        // Search is offered for any chat that is not read-only.
        if (!chat.isReadOnly) {
            DropdownMenuItem(
                text = { Text(r5.b("Поиск", "Search")) },
                onClick = {
                    menuExpanded.value = false
                    showSearch.value = true
                },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            )
        }
        // Deletion requires both ownership and a writable chat. The click only raises
        // showDeleteConfirm and leaves the actual delete to whatever reads that flag.
        if (isOwner && !chat.isReadOnly) {
            DropdownMenuItem(
                text = { Text(r5.b("Удалить чат", "Delete chat")) },
                onClick = {
                    menuExpanded.value = false
                    showDeleteConfirm.value = true
                },
                leadingIcon = { Icon(Icons.Default.Delete, contentDescription = null) },
            )
        }
    }
}
