/*
 * Holds one screen state for the hookah catalog and derives its views from it.
 * `filteredCategories` narrows the catalog tree by the search text and the selected tags. `items`
 * flattens that result into a product list, while `tags` always reads the full catalog.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahCategory
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.HookahProductTag

data class HookahUiState(
    val isLoading: Boolean,
    val categories: List<HookahCategory>,
    val expandedCategoryIds: Set<Int>,
    val expandedBrandIds: Set<Int>,
    val searchQuery: String,
    val selectedTagIds: Set<Int>,
    val error: String?
) {
    /**
     * Collects the tags of every product in every category, whether or not it passes the filter,
     * so the chips stay visible while filtering. Each id appears once, and the list is sorted by
     * tag name.
     */
    val tags: List<HookahProductTag>
        get() = categories
            .flatMap { category -> category.brands }
            .flatMap { brand -> brand.products }
            .flatMap { product -> product.tagList }
            .distinctBy { tag -> tag.id }
            .sortedBy { tag -> tag.name }

    /** The products shown, in catalog order, under the current search and tags. */
    val items: List<HookahProduct>
        get() = filteredCategories.flatMap { category -> category.brands }.flatMap { brand -> brand.products }

    val filteredCategories: List<HookahCategory>
        get() {
            val query = searchQuery
            val blankQuery = query.isBlank()
            // With a blank query and no selected tags, the unfiltered catalog is returned as is.
            if (blankQuery && selectedTagIds.isEmpty()) {
                return categories
            }
            // A matching category or brand name keeps all of its products that carry the selected tags
            return categories.mapNotNull { category ->
                val categoryMatches = query.isBlank() || category.name.contains(query, ignoreCase = true)
                val brands = category.brands.mapNotNull { brand ->
                    val brandMatches = categoryMatches || brand.name.contains(query, ignoreCase = true)
                    // Each product must pass the text test through its category, its brand or its
                    // own name, and it must also have all the selected tags. For example, with
                    // query "mint", a brand named "Mint Co" keeps all its tagged products even
                    // when their names lack "mint".
                    val products = brand.products.filter { product ->
                        (blankQuery || brandMatches || product.name.contains(query, ignoreCase = true)) &&
                            product.hasAllTags(selectedTagIds)
                    }
                    // A brand with no remaining products is dropped.
                    products.takeIf { it.isNotEmpty() }?.let { brand.copy(products = it) }
                }
                // A category with no remaining brands is dropped as well.
                brands.takeIf { it.isNotEmpty() }?.let { category.copy(brands = it) }
            }
        }
}
