package util

/** Keys of list sections that must stay distinct across warehouses. */
object Keys {
    /** A store-balance group section of one warehouse: the same group id in two warehouses gives two keys. */
    @JvmStatic
    fun groupKey(warehouseId: String, groupId: String): String = "$warehouseId/$groupId"
}
