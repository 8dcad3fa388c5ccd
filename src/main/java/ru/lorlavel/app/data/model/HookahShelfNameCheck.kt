/*
 * Pairs an optional exact name match with an optional list of similar names.
 */
package ru.lorlavel.app.data.model

data class HookahShelfNameCheck(
    val exact: HookahShelfName?,
    val similar: List<HookahShelfName>?
)
