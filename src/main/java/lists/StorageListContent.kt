package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.hookah.HookahCategoryItem
import ru.lorlavel.app.ui.hookah.HookahUiState
import ru.lorlavel.app.ui.hookah.HookahViewModel
import ru.lorlavel.app.ui.hookah.StorageContentLambda

/**
 * The hookah storage list ([kind] 13): the tag filter when there are tags, then the categories
 * left by the search and the tags, each with its brands and products.
 */
class StorageListContent(
    private val state: MutableState<HookahUiState>,
    private val viewModel: HookahViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (state.value.tags.isNotEmpty()) {
            scope.item(key = "tags") { StorageContentLambda(viewModel, state, 1)(this) }
        }
        val categories = state.value.filteredCategories
        if (categories.isEmpty()) {
            scope.item(key = "empty") {
                Text(if (state.value.categories.isEmpty()) r5.b("Склад пуст", "The storage is empty") else r5.b("Ничего не найдено", "Nothing found"))
            }
        }
        scope.items(categories.size, key = { categories[it].id }) { index -> HookahCategoryItem(categories, state, viewModel).invoke(this, index) }
    }
}
