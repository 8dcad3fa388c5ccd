/*
 * Keeps the hookah catalog screen state in one flow and exposes it read-only as `uiState`.
 * Creating the view model starts a catalog load right away. Search, expansion and tag actions each
 * replace the state with a modified copy. Tag changes go through `updateSelectedTags`, which also
 * expands the brands that remain visible under the new selection.
 */
package ru.lorlavel.app.ui.hookah

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HookahViewModel(
    private val apiService: AppApiService
) : ViewModel() {
    /**
     * The state starts with `isLoading` true, so the screen shows loading before the first request
     * completes.
     */
    internal val state = MutableStateFlow(
        HookahUiState(
            isLoading = true,
            categories = emptyList(),
            expandedCategoryIds = emptySet(),
            expandedBrandIds = emptySet(),
            searchQuery = "",
            selectedTagIds = emptySet(),
            error = null
        )
    )

    val uiState: StateFlow<HookahUiState> = state.asStateFlow()

    init {
        loadCatalog()
    }

    fun updateSelectedTags(selectedTagIds: Set<Int>) {
        var updatedState = state.value.copy(selectedTagIds = selectedTagIds)
        if (selectedTagIds.isNotEmpty()) {
            // Brand ids are read from the state that already holds the new tags, so only brands
            // that survive the new filter are expanded.
            val visibleBrandIds = updatedState.filteredCategories
                .flatMap { category ->
                    category.brands.map { brand -> brand.id }
                }
            // Expansion only grows here: brands that were already open stay open. Clearing the
            // tags leaves expandedBrandIds unchanged.
            updatedState = updatedState.copy(
                expandedBrandIds = updatedState.expandedBrandIds + visibleBrandIds
            )
        }
        state.value = updatedState
    }

    fun loadCatalog() {
        viewModelScope.launch {
            // Clears the old error before the request. The categories loaded earlier stay in place
            // until the new result arrives.
            state.value = state.value.copy(isLoading = true, error = null)
            // On failure the categories stay unchanged, and the error holds the exception message,
            // which can be null.
            runCatching { apiService.getHookahCategories() }
                .onSuccess { catalog ->
                    state.value = state.value.copy(
                        isLoading = false,
                        categories = catalog.sortedBy { category -> category.name }
                    )
                }
                .onFailure { error ->
                    state.value = state.value.copy(
                        isLoading = false,
                        error = error.message
                    )
                }
        }
    }

    /** The refresh button and the retry after a failed load. */
    fun load() = loadCatalog()

    fun setSearch(query: String) = state.update { it.copy(searchQuery = query) }

    /** Opens a closed category and closes an open one. */
    fun toggleCategory(id: Int) = state.update {
        it.copy(expandedCategoryIds = if (id in it.expandedCategoryIds) it.expandedCategoryIds - id else it.expandedCategoryIds + id)
    }

    fun toggleBrand(id: Int) = state.update {
        it.copy(expandedBrandIds = if (id in it.expandedBrandIds) it.expandedBrandIds - id else it.expandedBrandIds + id)
    }

    /** A tap on a tag chip selects it, a second tap deselects it. */
    fun toggleTag(id: Int) {
        val selected = state.value.selectedTagIds
        // For example, with selection {1, 2}, toggling 2 gives {1}, and toggling 3 gives {1, 2,
        // 3}.
        updateSelectedTags(if (id in selected) selected - id else selected + id)
    }

    fun clearTags() = updateSelectedTags(emptySet())
}
