/*
 * Pairs a group id with an integer target quantity; the group object may be absent.
 */
package ru.lorlavel.app.data.model

data class GLListGroupEntry(
    val groupId: Int,
    val targetQuantity: Int,
    val group: GLGroup? = null,
)
