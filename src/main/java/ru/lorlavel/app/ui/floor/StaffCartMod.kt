package ru.lorlavel.app.ui.floor

/**
 * id and qty become "idxqty" parts of StaffCartLine.cartKey.
 */
data class StaffCartMod(val id: String, val groupId: String?, val qty: Int, val name: String) {
    /** The order the repeat block and the item sheet build a modifier in. */
    constructor(qty: Int, id: String, groupId: String?, name: String) : this(id, groupId, qty, name)
}
