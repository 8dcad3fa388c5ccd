package N4

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel2

/**
 * A top bar's actions over a view model and its state, by [kind]: 14 the chat's search icon, which
 * opens the search bar (an empty query) and closes it when it is open.
 */
class q_2(private val viewModel: MessengerViewModel2, private val kind: Int, private val state: m0_2) : c4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        val open = (state.value as MessagesUiState).search.open
        IconButton(onClick = { if (open) viewModel.resetSearch(false) else viewModel.searchInChat("") }) {
            Icon(a7.b(), r5.b("Поиск", "Search"))
        }
        return Unit
    }
}
