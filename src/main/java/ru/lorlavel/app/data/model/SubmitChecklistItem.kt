/*
 * One checklist entry with a done flag; both photo fields default to empty (null and an empty
 * list).
 */
package ru.lorlavel.app.data.model

data class SubmitChecklistItem(
    val description: String,
    val done: Boolean,
    val photoUrl: String? = null,
    val photoUrls: List<String> = emptyList(),
)
