/*
 * Holds one snapshot of the onboarding list screen: loading and error values, the folder tree,
 * articles outside folders, the search text, connection values and the expanded ids, plus derived
 * views and alias getters over those lists.
 */
package ru.lorlavel.app.ui.onboarding

import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.OnboardingFolderNode

data class OnboardingUiState(
    val isLoading: Boolean,
    val folders: List<OnboardingFolderNode>,
    val looseArticles: List<OnboardingArticle>,
    val searchQuery: String,
    val error: String?,
    val baseUrl: String?,
    val authToken: String?,
    val expandedIds: Set<String>
) {
    /**
     * Each folder's allArticles come first, in folder order, then the loose articles. Duplicates
     * are kept, and empty inputs give an empty list.
     */
    fun flattenArticles(): List<OnboardingArticle> {
        val result = mutableListOf<OnboardingArticle>()
        folders.forEach { result.addAll(it.allArticles) }
        result.addAll(looseArticles)
        return result
    }

    val unpinnedLooseArticles: List<OnboardingArticle>
        get() = looseArticles.filter { !it.isPinned }

    // The names the screen's pieces read the same values by.
    val loading: Boolean get() = isLoading
    val query: String get() = searchQuery
    val search: String get() = searchQuery
    val sections: List<OnboardingFolderNode> get() = folders
    val articles: List<OnboardingArticle> get() = looseArticles
    fun otherArticles(): List<OnboardingArticle> = unpinnedLooseArticles
}
