/*
 * Groups the order items that go together under one supplier id.
 */
package ru.lorlavel.app.data.model

data class HookahOrderRequest(
    val supplierId: Int,
    val items: List<HookahOrderItem>
)
