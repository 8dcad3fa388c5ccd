/*
 * Holds an integer start and a query string as one immutable value.
 */
package ru.lorlavel.app.ui.messenger

data class ActiveQuery(
    val start: Int,
    val query: String
)
