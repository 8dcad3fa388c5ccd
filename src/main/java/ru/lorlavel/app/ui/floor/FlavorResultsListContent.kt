/*
 * This class is a lazy-list content lambda. Invoked with a LazyListScope, it emits one item per
 * current result. Each row's content gets the list, the code, the scope, the view model and the
 * shared saving and error states, and is wrapped as a composable lambda under a fixed key.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.ui.hookah.FlavorItemContent2
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel

/** The flavour picker's results: one [FlavorItemContent2] row per flavour found, keyed by its catalog id. */
class FlavorResultsListContent(
    private val results: MutableState<List<HookahShelfFlavor>>,
    private val code: String?,
    private val scope: CoroutineScope,
    private val viewModel: HookahShelfViewModel,
    private val onChosen: () -> Unit,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The list is read once per call, so the key lambda and the rows index the same snapshot.
        // Flavour ids must be unique within it, because a lazy list rejects duplicate keys.
        val list = results.value
        (p1 as LazyListScope).items(
            list.size, { index: Int -> list[index].flavorId }, null,
            androidx.compose.runtime.internal.c_2(-632812321, FlavorItemContent2(list, code, scope, viewModel, onChosen, saving, error), true),
        )
    }
}
