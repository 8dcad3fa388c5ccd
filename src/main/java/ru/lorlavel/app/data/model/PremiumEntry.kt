/*
 * A premium record whose fields all have defaults, so it can be built without arguments.
 */
package ru.lorlavel.app.data.model

data class PremiumEntry(
    val id: Int = 0,
    val date: String = "",
    val amount: Double = 0.0,
    val comment: String? = null,
    val isAuto: Boolean = false,
    val source: String? = null
)
