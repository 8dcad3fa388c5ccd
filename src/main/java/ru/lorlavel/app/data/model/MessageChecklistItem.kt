/*
 * Describes a checklist entry with a done flag, photos and a quantity, and derives a photo list
 * and a printable quantity label from them.
 */
package ru.lorlavel.app.data.model

data class MessageChecklistItem(
    val description: String? = null,
    val done: Boolean = false,
    val photoUrl: String? = null,   // legacy
    val photoUrls: List<String>? = null, // new: multiple photos
    val name: String? = null,
    val quantity: Double? = null,
    val unitType: String? = null,
    val detail: String? = null,
) {
    fun getAllPhotoUrls(): List<String> {
        // Uses the non-blank entries of photoUrls; if that list is null or has none, it falls back
        // to photoUrl when that is not blank, and otherwise returns an empty list.
        return photoUrls?.filter { it.isNotBlank() }?.ifEmpty { null }
            ?: listOfNotNull(photoUrl?.takeIf { it.isNotBlank() })
    }

    fun getQuantityLabel(): String {
        val q = quantity ?: 0.0
        // Whole quantities print without a fraction, so 2.0 with "kg" gives "2 kg"; a null
        // quantity counts as 0, and a null unit leaves just "2" after trim.
        val qStr = if (q == kotlin.math.floor(q)) q.toInt().toString() else q.toString()
        val unit = unitType ?: ""
        return "$qStr $unit".trim()
    }
}
