/*
 * Pairs a string id with a name; neither may be null.
 */
package ru.lorlavel.app.data.model

data class HookahShelfLine(
    val id: String,
    val name: String
)
