/*
 * Shelf brand with a string id and a name that owns its list of lines.
 */
package ru.lorlavel.app.data.model

data class HookahShelfBrand(
    val id: String,
    val name: String,
    val lines: List<HookahShelfLine>,
)
