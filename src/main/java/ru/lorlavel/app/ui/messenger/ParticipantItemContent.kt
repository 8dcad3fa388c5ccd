package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.messenger.MessengerViewModel2 as MessengerViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import ru.lorlavel.app.data.model.ConversationParticipant
import ru.lorlavel.app.ui.auth.AuthCallback
import app.theme.ThemeColors

class ParticipantItemContent(
    private val items: List<ConversationParticipant>,
    private val state: MessagesUiState,
    private val isAdmin: Boolean,
    private val viewModel: MessengerViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val p = items[index]
        val userId = p.user
        val me = p.userId == state.currentUserId
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = (userId?.employee?.name ?: r5.b("Пользователь", "User")) + (if (me) " ${r5.b("(вы)", "(you)")}" else ""),
                    color = ThemeColors.getTextPrimary(),
                    fontSize = V6.b(15),
                    fontWeight = FontWeight.P,
                )
                userId?.employee?.position?.name?.let {
                    Text(it, color = ThemeColors.getTextSecondary(), fontSize = V6.b(12))
                }
            }
            if (p.role == "admin") {
                s5.a(r5.b("Админ", "Admin"), ThemeColors.accent, null)
            }
            if (isAdmin && !me) {
                val action = remember(viewModel, p) { AuthCallback(viewModel, 16, p) }
                IconButton(onClick = action, content = MessengerBubbleLambdas.participantActionIcon)
            }
        }
        HorizontalDivider(color = ThemeColors.getBorder())
    }
}
