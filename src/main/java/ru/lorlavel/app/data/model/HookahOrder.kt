package ru.lorlavel.app.data.model

/** A hookah order as the server keeps it: one supplier's items, its status and when it was sent. */
data class HookahOrder(
    val id: Int,
    val supplierId: Int,
    val items: List<HookahOrderItem>,
    val status: String,
    val createdAt: String?,
)
