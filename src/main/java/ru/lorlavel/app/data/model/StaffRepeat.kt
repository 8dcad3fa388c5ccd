/*
 * One entry of StaffOrderScreen.repeat: key, iikoId, title and price, with optional size,
 * modifiers and comment; ordered starts at zero.
 */
package ru.lorlavel.app.data.model

data class StaffRepeat(
    val key: String,
    val iikoId: String,
    val title: String,
    val price: Double,
    val sizeId: String? = null,
    val modifiers: List<StaffRepeatMod>? = null,
    val comment: String? = null,
    val ordered: Int = 0,
)
