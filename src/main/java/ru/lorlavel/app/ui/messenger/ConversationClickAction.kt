/*
 * Runs one of two click actions chosen by kind: 0 adds the clicked user as a participant, then
 * sets the dialog flag to false and empties the query; any other kind selects the clicked
 * conversation and opens it. The untyped fields are cast according to kind, so callers must pass
 * matching types.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.MessengerUser

class ConversationClickAction(
    val viewModel: ViewModel,
    val item: Any,
    val first: Any,
    val second: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val user = item as MessengerUser
                (viewModel as MessengerViewModel2).addParticipant(user.id)
                val dialogVisible = first as MutableState<Boolean>
                dialogVisible.value = false
                val query = second as MutableState<String>
                query.value = ""
            }

            else -> {
                val conversation = item as Conversation
                (viewModel as MessengerViewModel).selectConversation(conversation.id)
                // Supergroups go to the one-argument callback; every other type gets the id plus a
                // null second argument.
                if (conversation.type == "supergroup") {
                    (first as (Int) -> Any?)(conversation.id)
                } else {
                    (second as (Int, Any?) -> Any?)(conversation.id, null)
                }
            }
        }
    }
}
