/*
 * Names one modifier of a StaffRepeat by id, with an optional group id; qty defaults to one.
 */
package ru.lorlavel.app.data.model

data class StaffRepeatMod(val id: String, val groupId: String? = null, val qty: Int = 1)
