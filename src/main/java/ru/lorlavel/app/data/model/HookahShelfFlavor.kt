package ru.lorlavel.app.data.model

/**
 * flavorId is a String while shelfItemId is a nullable Int; callers must handle null.
 */
data class HookahShelfFlavor(
    val flavorId: String,
    val name: String,
    val brand: String,
    val line: String,
    val shelfItemId: Int?
) {
    /** Where the flavour comes from, as the catalog search lists it: "brand · line". */
    val description: String get() = listOf(brand, line).filter { it.isNotBlank() }.joinToString(" · ")
}
