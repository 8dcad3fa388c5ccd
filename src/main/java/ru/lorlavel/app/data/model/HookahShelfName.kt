/*
 * Wraps a single non-null name string as its own value type.
 */
package ru.lorlavel.app.data.model

data class HookahShelfName(
    val name: String
)
