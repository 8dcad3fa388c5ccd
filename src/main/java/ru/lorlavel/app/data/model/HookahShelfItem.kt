/*
 * Describes one shelf item; description, strength, codes, aromas, avoidWith, promoReason and
 * statusByName are nullable, while sweet, sour and fresh are always set.
 */
package ru.lorlavel.app.data.model

data class HookahShelfItem(
    val id: Int,
    val brand: String,
    val line: String,
    val name: String,
    val description: String?,
    val strength: Int?,
    val status: String,
    val statusAt: String,
    val codes: List<String>?,
    val aromas: List<HookahShelfAroma>?,
    val sweet: Int,
    val sour: Int,
    val fresh: Int,
    val avoidWith: List<Int>?,
    val promoted: Boolean,
    val promoReason: String?,
    val statusByName: String?
)
