/*
 * Holds the immutable state for filling in one checklist: checks and photo lists keyed by Int,
 * submit progress and error, and a random submission id.
 */
package ru.lorlavel.app.ui.checklists

import ru.lorlavel.app.data.model.Checklist
import java.util.UUID

data class ChecklistFillState(
    val checklist: Checklist? = null,
    val checked: Map<Int, Boolean> = emptyMap(),
    val photos: Map<Int, List<String>> = emptyMap(),
    val isSubmitting: Boolean = false,
    val submitError: String? = null,
    val submitted: Boolean = false,
    val clientSubmissionId: String = UUID.randomUUID().toString(),
)
