/*
 * Holds per-item checked marks and photo lists with a save time; empty means nothing checked and
 * no photos.
 */
package ru.lorlavel.app.ui.checklists

data class ChecklistDraft(
    val checked: Map<Int, Boolean>,
    val photos: Map<Int, List<String>>,
    val updatedAt: Long,
) {
    val isEmpty: Boolean get() = checked.values.none { it } && photos.values.all { it.isEmpty() }
}
