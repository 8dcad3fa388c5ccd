/*
 * Draws the signed-in user's header row, and a variant that shows extra content beneath it. b
 * places the row built by a above the caller's content and composes that content only while
 * expanded is true. Taps on the row only reach the callback.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.tasks.showAvatar

/** The signed-in user's rows. */
object i6 {
    /** The user's header row ([a]) with [content] under it while [expanded]. */
    @JvmStatic
    fun b(user: User, onClick: c4.a_2, expanded: Boolean, content: Any?, composer: Composer, changed: Int) {
        // A tap only calls onClick; whether the content shows is decided by the caller through
        // expanded.
        Column {
            a(user) { onClick.a() }
            // content arrives untyped and is invoked with the current composer, so it has to be a
            // composable lambda.
            if (expanded) androidx.compose.runtime.Composables.invoke(content, androidx.compose.runtime.currentComposer)
        }
    }

    /** The user's header row: avatar, name (or phone) and position; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun a(user: User, onClick: () -> Unit) {
        // A user without an employee is shown by phone; that same string is passed to showAvatar
        // as the name.
        val name = user.employee?.name ?: user.phone
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showAvatar(name, user.id, 44, photoPath = user.avatarUrl)
            Column {
                Text(name, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
                // The position line appears only when the employee, its position and the
                // position's name all exist.
                user.employee?.position?.name?.let { Text(it, color = ThemeColors.textSecondary, fontSize = 13.sp) }
            }
        }
    }

    /**
     * Forwards to a above; composer and changed are not used.
     */
    @JvmStatic
    fun a(user: User, onClick: () -> Unit, composer: Composer, changed: Int) = a(user, onClick)
}
