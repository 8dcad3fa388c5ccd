@file:Suppress("UNUSED_PARAMETER")

package ru.lorlavel.app.ui.messenger

import kotlin.coroutines.Continuation

/*
 * The chat's actions under the names the lowered callbacks (ClearMessengerStateAction,
 * MessengerToggleAction, MessengerViewModelAction) hand to MessengerViewModel2.launch: each takes
 * the view model and the continuation it was made under (not needed: launch runs a new block) and
 * runs what the chat's menu runs for the same entry (MessengerDropdownContent).
 */

/** Mutes the chat for [hours] (null: until unmuted), as the menu's durations do. */
class MuteConversationAction(private val viewModel: MessengerViewModel2, private val hours: Int?, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.muteConversation(hours)
}

/** Turns the chat's notifications back on. */
class MuteTopicCoroutine(private val viewModel: MessengerViewModel2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.muteTopicContinuation()
}

/** Loads the chat's participants, as the menu does before it opens their sheet. */
class LoadTopicsSuspend(private val viewModel: MessengerViewModel2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadParticipants()
}

/** Loads the messenger's users that the participants sheet offers to add. */
class LoadChannelChatsCoroutine(private val viewModel: MessengerViewModel2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = LoadMessengerUsersSuspend(viewModel)()
}

/** Clears the chat's history. */
class ClearMessagesCoroutine(private val viewModel: MessengerViewModel2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = ClearConversationAction(viewModel)()
}

/** Deletes the chat. */
class DeleteConversationCoroutine(private val viewModel: MessengerViewModel2, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = DeleteConversationAction(viewModel)()
}
