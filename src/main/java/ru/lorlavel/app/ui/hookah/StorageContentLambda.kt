/*
 * Builds one of three parts of a storage screen, chosen by the kind fixed at construction, from a
 * shared view model and a mutable UI state. Each composition of invoke reads state.value for what
 * it shows. User actions go back to the view model through method references: load, toggleTag,
 * clearTags and setSearch. Only the body branch uses the scope argument, and there it must be a
 * PaddingValues.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import lists.StorageListContent
import app.theme.ThemeColors

class StorageContentLambda(
    val viewModel: HookahViewModel,
    val state: MutableState<HookahUiState>,
    val kind: Int,
) {

    // kind 0: top bar actions, kind 1: tag filter list item, otherwise: screen body inside the scaffold padding
    @Composable
    operator fun invoke(scope: Any) {
        // Kind is a val, so every composition of one instance takes the same branch.
        when (kind) {
            0 -> {
                // While isLoading is true the refresh button is disabled, so it cannot start
                // another load until the current one ends.
                IconButton(
                    onClick = viewModel::load,
                    enabled = !state.value.isLoading,
                    content = ButtonDisplayLambdaSetTwo.lambdaC,
                )
            }
            1 -> {
                // The tag data is read here so the tag filter gets the current tags and selection,
                // along with the view model's toggle and clear callbacks.
                val tags = state.value.tags
                val selectedTagIds = state.value.selectedTagIds
                Q5.c(tags, selectedTagIds, viewModel::toggleTag, viewModel::clearTags)
            }
            else -> {
                // The caller must pass PaddingValues in this branch, because any other type makes
                // this cast throw ClassCastException.
                val padding = scope as PaddingValues
                // The padding is applied and then marked consumed with consumeWindowInsets, so
                // children that handle insets do not add the same space again.
                Column(
                    modifier = c_2.o(Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize()),
                ) {
                    // The search field sits above all three outcomes below, so the query stays
                    // editable during loading and after an error.
                    val query = state.value.searchQuery
                    s5.d(
                        query,
                        viewModel::setSearch,
                        r5.b("Поиск по названию", "Search by name"),
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                    // The checks run in order: loading with no categories, then an error with no
                    // categories, otherwise the list. For example, if isLoading is true and
                    // categories already has items, the list still shows. If error is set and
                    // categories is non-empty, the list shows and the error text does not.
                    if (state.value.isLoading && state.value.categories.isEmpty()) {
                        s5.c(r5.b("Загрузка склада...", "Loading storage..."))
                    } else if (state.value.error != null && state.value.categories.isEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(
                                modifier = Modifier.padding(32.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(
                                    imageVector = x7.a(),
                                    contentDescription = null,
                                    modifier = Modifier.size(48.dp),
                                    tint = ThemeColors.darkSurface,
                                )
                                Text(
                                    r5.b("Не удалось загрузить", "Failed to load"),
                                    color = ThemeColors.textPrimary,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Q,
                                )
                                // The error is read again from state.value, so there is no smart
                                // cast to a non-null type, and the elvis operator supplies a
                                // String.
                                Text(
                                    state.value.error ?: "",
                                    color = ThemeColors.textSecondary,
                                    fontSize = 14.sp,
                                )
                                // Retry calls the same load as the top bar action.
                                Button(
                                    onClick = viewModel::load,
                                    content = ButtonDisplayLambdaSetTwo.lambdaD,
                                )
                            }
                        }
                    } else {
                        // The list body comes from StorageListContent and is built from the same
                        // state and view model.
                        LazyColumn(
                            modifier = s5.e(Modifier.fillMaxSize()),
                            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = StorageListContent(state, viewModel, 13),
                        )
                    }
                }
            }
        }
    }
}
