package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.MessengerSearchResult

data class ChatSearchState(
    val open: Boolean = false,
    val query: String = "",
    val results: List<MessengerSearchResult> = emptyList(),
    val total: Int = 0,
    val index: Int? = null,
    val isLoading: Boolean = false,
    val hasSearched: Boolean = false,
    val listOpen: Boolean = true,
    val nextOffset: Int? = null,
) {
    /** The search bar is open (the chat's search icon shows in the accent). */
    val isActive: Boolean get() = open

    /** [index] and [open] under the names the lowered search actions read them by. */
    @JvmField val selectedIndex: Int? = index
    @JvmField val active: Boolean = open
}
