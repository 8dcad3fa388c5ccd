package ru.lorlavel.app.ui.news

import ru.lorlavel.app.data.model.NewsPost

/** The news feed: loading until the first answer, then the posts for the user's position or the error. */
data class NewsUiState(
    val isLoading: Boolean = true,
    val newsList: List<NewsPost> = emptyList(),
    val error: String? = null,
)
