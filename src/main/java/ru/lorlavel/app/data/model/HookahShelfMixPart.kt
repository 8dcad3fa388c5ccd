/*
 * One component of a mix, holding a shelf item id, a name and an integer share.
 */
package ru.lorlavel.app.data.model

data class HookahShelfMixPart(
    val shelfItemId: Int,
    val name: String,
    val share: Int
)
