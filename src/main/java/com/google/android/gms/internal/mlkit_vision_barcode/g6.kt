/*
 * Builds the new-chat screen and the rows it picks people from. b keeps the chat type, the chosen
 * user ids and the group name in remembered state. It reads users, loading flags and errors from
 * the MessengerViewModel's uiState, and hands the choice to createConversationAction when Create
 * is tapped. Each person row comes from UserListItemContent, and a tap goes through
 * ToggleUserSelection, which updates the chosen set. The overloads that take a Composer and
 * changed only forward to the composable versions, wrapping c4 callbacks in plain lambdas.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.MessengerUser
import ru.lorlavel.app.ui.messenger.EnsureTopicsLoadedSuspend
import ru.lorlavel.app.ui.messenger.MessengerViewModel
import ru.lorlavel.app.ui.messenger.ToggleUserSelection
import ru.lorlavel.app.ui.messenger.UserListItemContent
import ru.lorlavel.app.ui.messenger.createConversationAction

/** The new conversation screen (route "messenger/new") and its user rows. */
object g6 {
    /** The chat-type chip: [label], checked while [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun a(label: String, selected: Boolean, onClick: c4.a_2, modifier: Modifier?, composer: Composer, changed: Int) =
        FilterChip(selected = selected, onClick = { onClick.a() }, label = { Text(label) }, modifier = modifier ?: Modifier)

    /**
     * A direct chat with one chosen person, or a group with a name and several; [onCreated] gets
     * the new conversation's id (and no topic) once the server made it.
     */
    @JvmStatic
    @Composable
    fun b(userId: Int?, onBack: () -> Any?, onCreated: (Int, Int?) -> Any?, viewModel: MessengerViewModel? = null) {
        // A passed view model is used as is; otherwise hiltViewModel supplies the one scoped to
        // the current navigation entry.
        val vm = viewModel ?: hiltViewModel<MessengerViewModel>()
        val state by vm.uiState.collectAsState()
        // These three values are remembered without keys, so they survive recomposition but start
        // again at "direct", an empty set and an empty name each time the screen enters the
        // composition.
        val chatType = remember { mutableStateOf("direct") }
        val selectedIds = remember { mutableStateOf(emptySet<Int>()) }
        val name = remember { mutableStateOf("") }
        // Keyed on vm, the effect runs once per view model rather than on every recomposition;
        // EnsureTopicsLoadedSuspend(vm) is invoked with the effect's CoroutineScope.
        LaunchedEffect(vm) { EnsureTopicsLoadedSuspend(vm)(this) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { f6.d(r5.b("Новый чат", "New chat")) },
                    navigationIcon = { IconButton(onClick = onBack) { Text(r5.b("Назад", "Back")) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    // Two chips in this order; the one whose type equals chatType.value is shown
                    // as selected.
                    for ((type, label) in listOf("direct" to r5.b("Личный", "Direct"), "group" to r5.b("Группа", "Group"))) {
                        // Switching to direct keeps at most one chosen id, the first in the set's
                        // iteration order, so {3, 7, 9} becomes {3}; switching to group leaves the
                        // set as it is.
                        FilterChip(
                            selected = chatType.value == type,
                            onClick = {
                                chatType.value = type
                                if (type == "direct") selectedIds.value = selectedIds.value.take(1).toSet()
                            },
                            label = { Text(label) },
                        )
                    }
                }
                // The name field exists only in group mode, but its text stays in name after
                // switching back to direct and is still passed on Create.
                if (chatType.value == "group") {
                    OutlinedTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        label = { Text(r5.b("Название", "Name")) },
                        singleLine = true,
                    )
                }
                // A creation error, when present, is shown above the people list.
                state.createError?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp)) }
                // The user given as userId is left out of the list; with userId null no id
                // matches, so every user stays.
                val users = state.messengerUsers.filter { it.id != userId }
                when {
                    // The spinner and the error replace the list only while it is empty; once
                    // users are loaded, a reload or a later error keeps the old list on screen.
                    state.usersLoading && users.isEmpty() -> CircularProgressIndicator()
                    state.usersError != null && users.isEmpty() -> Text(state.usersError ?: "")
                    else -> LazyColumn(Modifier.weight(1f)) {
                        // Rows are keyed by user id, so each row's state follows its user when the
                        // filtered list changes order or size.
                        items(users.size, key = { users[it].id }) { index ->
                            val user = users[index]
                            // ToggleUserSelection gets whether the user was chosen before the tap,
                            // the user and both state holders, and the action it returns is
                            // invoked at once.
                            UserListItemContent(user, selectedIds.value) {
                                ToggleUserSelection(user.id in selectedIds.value, user, chatType, selectedIds)()
                            }
                        }
                    }
                }
                // The button stays disabled while nobody is chosen or while state.isCreating is
                // set, so a second request can't start while one is running.
                Button(
                    onClick = {
                        vm.viewModelScope.launch {
                            // The request runs in the view model's scope, so it is not cancelled
                            // when this composition leaves; on success onCreated gets the new id
                            // and a null topic, and the failure callback does nothing.
                            vm.createConversationAction(chatType.value, selectedIds.value.toList(), name.value, { onCreated(it.id, null) }, {})
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    enabled = selectedIds.value.isNotEmpty() && !state.isCreating,
                ) { Text(r5.b("Создать", "Create")) }
            }
        }
    }

    /** [b] as the navigation graph's lowered content calls it. */
    @JvmStatic
    fun b(userId: Int?, onBack: c4.a_2, onCreated: c4.e_2, viewModel: MessengerViewModel?, composer: Composer, changed: Int) =
        b(userId, { onBack.a() }, { id, topic -> onCreated.h(id, topic) }, viewModel)

    /**
     * Forwards to the composable d below, dropping composer and changed and wrapping onToggle in a
     * Unit-returning lambda.
     */
    @JvmStatic
    fun d(user: MessengerUser, selected: Boolean, onToggle: () -> Any?, composer: Composer, changed: Int) = d(user, selected) { onToggle() }

    /** A person to pick: the name and position, checked while chosen. */
    @JvmStatic
    @Composable
    fun d(user: MessengerUser, selected: Boolean, onToggle: () -> Unit) {
        // The row and the checkbox both call onToggle, so a tap on either flips the choice once;
        // the checkbox shows selected and keeps no state of its own.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = selected, onCheckedChange = { onToggle() })
            Column {
                // Without an employee the row shows a generic label; the position line appears
                // only when the employee, its position and that position's name are all present.
                Text(user.employee?.name ?: r5.b("Пользователь", "User"))
                user.employee?.position?.name?.let { Text(it) }
            }
        }
    }

    /** People: a position's colleagues. */
    @JvmStatic
    fun e(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Outlined.Group")

    /** A section label over the people to pick ("Сотрудники"). */
    @JvmStatic
    @Composable
    fun c(text: String) {
        // The label uses the theme's secondary text color.
        Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp), color = app.theme.ThemeColors.textSecondary())
    }

    /**
     * Forwards to c above; composer and changed are not used.
     */
    @JvmStatic
    fun c(text: String, composer: Composer, changed: Int) = c(text)
}
