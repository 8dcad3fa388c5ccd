package ru.lorlavel.app.ui.messenger

data class ChatSearchState(
    val open: Boolean = false,
    val query: String = "",
    val results: List<Any> = emptyList(),
    val total: Int = 0,
    val index: Int? = null,
    val isLoading: Boolean = false,
    val hasSearched: Boolean = false,
    val listOpen: Boolean = true,
    val nextOffset: Int? = null,
)
