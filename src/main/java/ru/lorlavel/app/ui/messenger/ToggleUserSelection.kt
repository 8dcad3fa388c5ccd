/*
 * Replaces the selected id set when invoked; isSelected is fixed when the instance is built, so it
 * reflects selection at that moment.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.MessengerUser

/** В личном чате выбирается один пользователь, в групповом выбор переключается. */
internal class ToggleUserSelection(
    val isSelected: Boolean,
    val user: MessengerUser,
    val chatType: MutableState<String>,
    val selectedIds: MutableState<Set<Int>>,
) : () -> Unit {

    override fun invoke() {
        selectedIds.value = if (chatType.value == "direct") {
            if (isSelected) emptySet() else setOf(user.id)
        } else {
            // Any chat type other than "direct" toggles: with {5}, adding user 7 gives {5, 7}.
            if (isSelected) selectedIds.value - user.id else selectedIds.value + user.id
        }
    }
}
