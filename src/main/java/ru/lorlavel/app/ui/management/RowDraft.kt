/*
 * Immutable value grouping a row's refId, target, kind and name.
 */
package ru.lorlavel.app.ui.management

data class RowDraft(val refId: Int, val target: Int, val kind: String, val name: String)
