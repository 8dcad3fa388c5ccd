package ru.lorlavel.app.data.model

/**
 * Product with optional tags and suppliers; the helpers read null tags as empty. Example: quantity
 * 3 × weight 50 gives totalWeight 150, computed as Int.
 */
data class HookahProduct(
    val id: Int,
    val name: String,
    val description: String?,
    val brandId: Int,
    val quantity: Int,
    val weight: Int,
    val price: Double?,
    val tags: List<HookahProductTag>? = null,
    val suppliers: List<HookahProductSupplier>? = null,
) {
    /** Теги товара; null = пустой список. */
    val tagList: List<HookahProductTag> get() = tags ?: emptyList()

    /** Первый поставщик из [suppliers] или null. */
    val firstSupplier: HookahProductSupplier? get() = suppliers?.firstOrNull()

    /** Количество × вес. */
    val totalWeight: Int get() = quantity * weight

    /** Все теги [ids] есть в товаре ([tagList]). Пустой набор ids = условие непременно выполняется. */
    fun hasAllTags(ids: Set<Int>): Boolean =
        ids.isEmpty() || ids.all { it in tagList.map { tag -> tag.id } }
}
