/*
 * Immutable state of the categories and cart, the loading and sending flags, the error text and
 * the success flag.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahCategory

data class HookahOrdersState(
    val loading: Boolean,
    val categories: List<HookahCategory>,
    val cart: List<HookahCartEntry>,
    val sending: Boolean,
    val error: String?,
    val success: Boolean,
)
