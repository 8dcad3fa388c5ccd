/*
 * One page of search results; results and nextOffset default to null, total to zero, and both
 * flags to false.
 */
package ru.lorlavel.app.data.model

data class MessengerSearchPage(
    val results: List<MessengerSearchResult>? = null,
    val total: Int = 0,
    val hasMore: Boolean = false,
    val nextOffset: Int? = null,
    val capped: Boolean = false,
)
