package N4

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.m0_2
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.messenger.MessagesUiState

/**
 * Content over one state, by [kind]: 19 the add/close icon of the participants' add button
 * ([state]: adding, a Boolean), 21 the chat's top bar title ([state]: MessagesUiState).
 */
class o_2(private val kind: Int, private val state: m0_2) : c4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        when (kind) {
            19 -> if (state.value as Boolean) {
                Icon(materialIcon("Filled.Close"), r5.b("Отмена", "Cancel"))
            } else {
                Icon(materialIcon("Filled.PersonAdd"), r5.b("Добавить", "Add"))
            }
            else -> Text((state.value as MessagesUiState).conversationName, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        return Unit
    }
}
