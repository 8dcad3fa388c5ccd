package ru.lorlavel.app.ui.floor

/** The items of an order still waiting at colleagues; the floor's "waiting for colleagues" button counts them. */
data class PendingItemsState(val items: List<*> = emptyList<Any>())
