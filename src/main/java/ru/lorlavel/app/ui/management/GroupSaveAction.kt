package ru.lorlavel.app.ui.management

import androidx.compose.runtime.MutableState
import functions.ZeroArgAction
import kotlinx.coroutines.flow.update
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.GLGroup

/**
 * Saves the product group editor's [name], [description] and product ids ([productIds]) as a new
 * group, or as [group] when one is edited; [onComplete] closes the editor once saved.
 */
class GroupSaveAction(
    private val viewModel: ManagementViewModel,
    private val group: GLGroup?,
    private val canView: Boolean,
    private val canEdit: Boolean,
    private val onComplete: () -> Any?,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val productIds: MutableState<Set<Int>>,
) : ZeroArgAction {
    override fun invoke() {
        if (name.value.isBlank()) {
            viewModel.state.update { it.copy(error = r5.b("Укажите название", "Enter a name")) }
            return
        }
        viewModel.loadWithCallback(canView, canEdit, onComplete,
            SaveGroupCoroutine(name.value, description.value, productIds.value, group?.id, viewModel))
    }
}
