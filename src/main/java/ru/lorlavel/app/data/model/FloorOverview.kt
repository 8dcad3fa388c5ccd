package ru.lorlavel.app.data.model

/** Сетка этажа. */
data class FloorOverview(
    val me: FloorMe,
    val posOnline: Boolean,
    val roles: List<FloorRole> = emptyList(),
    val zones: List<FloorZone> = emptyList(),
    val counts: FloorCounts,
    val markHint: String? = null,
    val staffOrder: FloorStaffOrderAccess? = null,
    /** The venue asks staff to confirm a request before it is pushed to the POS. */
    val confirmPush: Boolean = false,
) {
    /** Роли derived для стола через zone.roleIds; без зоны — все роли. */
    fun rolesForTable(tableId: Int): List<FloorRole> {
        // Only the first zone containing this table is used; a table in no zone leaves zone null.
        val zone = zones.firstOrNull { z -> z.tables.any { it.id == tableId } }
        val allowed = zone?.roleIds
        // A missing zone or null roleIds keeps every role, while an empty roleIds keeps none.
        return roles.filter { r -> allowed == null || r.id in allowed }
    }
}
