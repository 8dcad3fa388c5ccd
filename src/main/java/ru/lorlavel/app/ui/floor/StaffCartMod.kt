package ru.lorlavel.app.ui.floor

/**
 * id and qty become "idxqty" parts of StaffCartLine.cartKey.
 */
data class StaffCartMod(val id: String, val groupId: String?, val qty: Int, val name: String)
