/*
 * Shows the messenger's users as full-width buttons, each labelled with the user's name and bound
 * to a ConversationClickAction built from the view model, that user, the adding and query states
 * and 0. messengerUserItems adds one such row per user to a lazy list; MessengerUserItemContent
 * draws the same row for a given index as a callable object.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.lorlavel.app.data.model.MessengerUser

fun LazyListScope.messengerUserItems(
    items: List<MessengerUser>,
    vm: MessengerViewModel2,
    adding: MutableState<Boolean>,
    query: MutableState<String>,
) {
    items(items) { u ->
        val onClick: () -> Unit = remember(vm, u) {
            ConversationClickAction(vm, u, adding, query, 0)
        }
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = u.name)
        }
    }
}

/** One row of [messengerUserItems] by index: the user's name; a tap starts a conversation with them. */
class MessengerUserItemContent(
    private val items: List<*>,
    private val vm: MessengerViewModel2,
    private val adding: MutableState<*>,
    private val query: MutableState<*>,
) : (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list is untyped, so index must lie within items and the element must be a
        // MessengerUser, or this line throws.
        val u = items[index] as MessengerUser
        val onClick: () -> Unit = remember(vm, u) {
            ConversationClickAction(vm, u, adding, query, 0)
        }
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text = u.name) }
    }
}
