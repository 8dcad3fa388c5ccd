package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.ui.management.LoadGroupsCoroutine
import ru.lorlavel.app.ui.management.ManagementViewModel

/**
 * A period list's edit button (kind 1, the only one the go-list administration builds): loads
 * the list from the venue's server and opens its draft in [draftState].
 */
class ViewModelItemAction(
    private val viewModel: ManagementViewModel,
    private val list: GLPeriodList,
    private val draftState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.viewModelScope.launch(block = LoadGroupsCoroutine({ (draftState as MutableState<Any?>).value = it }, viewModel, list.id))
    }
}
