/*
 * Re-opens the conversation in the view model each time the owner reaches STARTED, and
 * repeatOnLifecycle keeps the caller suspended until the lifecycle is destroyed.
 */
package ru.lorlavel.app.ui.messenger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Suppress("FunctionName")
suspend fun ConversationStateCollector(
    lifecycleOwner: LifecycleOwner,
    viewModel: ConversationViewModel,
    conversationId: Int,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.openConversation(conversationId)
    }
}
