/*
 * Optional topic name and archive flag, both null unless set.
 */
package ru.lorlavel.app.data.model

data class UpdateTopicRequest(
    val name: String? = null,
    val isArchived: Boolean? = null
)
