package ru.lorlavel.app.ui.floor

import ru.lorlavel.app.data.model.FloorCall
import ru.lorlavel.app.data.model.FloorRequest
import ru.lorlavel.app.data.model.FloorTable

/**
 * call and request are both optional; an entry may carry either, both or neither.
 */
data class FloorEntry(
    val key: String,
    val zone: String,
    val table: FloorTable,
    val mine: Boolean,
    val createdAt: String,
    val call: FloorCall? = null,
    val request: FloorRequest? = null,
)
