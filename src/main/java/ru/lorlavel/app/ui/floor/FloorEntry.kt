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
    @JvmField val createdAt: String,
    val call: FloorCall? = null,
    val request: FloorRequest? = null,
) {
    /** The entry's table, under the name the Java actions read. */
    @JvmField val entry: FloorTable = table
}
