/*
 * Links a group id to a target quantity, optionally embedding the group reference.
 */
package ru.lorlavel.app.data.model

data class GLTemplateGroupEntry(
    val groupId: Int,
    val targetQuantity: Int,
    val group: GLRef? = null
)
