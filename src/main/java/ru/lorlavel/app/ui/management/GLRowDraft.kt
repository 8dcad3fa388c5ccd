package ru.lorlavel.app.ui.management

/**
 * Data class: drafts with equal kind, refId, name and target compare equal and hash alike.
 */
data class GLRowDraft(val kind: String, val refId: Int, val name: String, val target: Int)
