package androidx.compose.foundation.interaction

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import ru.lorlavel.app.ui.messenger.MessagesUiState
import ru.lorlavel.app.ui.messenger.MessengerViewModel2

/**
 * The app's flow collectors, picked by [kind] (R8 moved them here). 8: the chat's scroll position
 * (a pair: the oldest loaded messages are near the top of the reversed list, the newest are in view)
 * pages in older messages, or newer ones after a jump into the history, while none are loading.
 */
class f(private val owner: Any?, private val kind: Int, private val state: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                val viewModel = owner as MessengerViewModel2
                val (nearOldest, nearNewest) = value as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val ui = (state as State<MessagesUiState>).value
                if (nearOldest == true && ui.hasMore && !ui.isOlderLoading) viewModel.loadOlder()
                if (nearNewest == true && ui.hasNewer && !ui.isNewestLoading) viewModel.loadNewer()
            }
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
