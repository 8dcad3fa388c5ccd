package shared

import androidx.compose.foundation.lazy.LazyListScope
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import ru.lorlavel.app.ui.messenger.ChatSearchState

/**
 * The in-chat search's result list (kind 20): a row per result of [state], the one the chat shows
 * marked, a separator before the first fuzzy match; a tap hands the row's index to [onOpen].
 */
class ResultListLambda(
    private val state: ChatSearchState,
    private val kind: Int,
    private val onOpen: Function1<*, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val results = state.results
        scope.items(results.size, key = { "r" + results[it].id }) { index ->
            val row = results[index]
            if (row.fuzzy && (index == 0 || !results[index - 1].fuzzy)) f6.a(0, androidx.compose.runtime.currentComposer)
            f6.c(row, index == state.index, index < results.lastIndex) { (onOpen as (Any?) -> Any?)(index) }
        }
    }
}
