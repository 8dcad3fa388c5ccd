package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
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
