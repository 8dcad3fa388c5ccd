/*
 * Access result where reason defaults to null and both print flags default to true.
 */
package ru.lorlavel.app.data.model

data class FloorStaffOrderAccess(
    val allowed: Boolean,
    val reason: String? = null,
    val print: Boolean = true,
    val printChoice: Boolean = true,
)
