/*
 * Carries one named line with quantity, price, optional comment and marking flags.
 */
package ru.lorlavel.app.data.model

data class FloorLine(
    val lineId: String,
    val name: String,
    val qty: Int,
    val price: Double,
    val comment: String? = null,
    val marked: Boolean? = null,
    val markSkippable: Boolean? = null,
)
