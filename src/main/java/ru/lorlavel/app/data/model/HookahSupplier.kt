/*
 * A supplier, identified by an integer id and carrying a name.
 */
package ru.lorlavel.app.data.model

data class HookahSupplier(
    val id: Int,
    val name: String
)
