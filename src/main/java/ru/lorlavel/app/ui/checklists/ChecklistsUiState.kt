/*
 * Holds the checklist screen's state: a loading flag that starts true, the loaded list, and an
 * error message or null.
 */
package ru.lorlavel.app.ui.checklists

import ru.lorlavel.app.data.model.Checklist

data class ChecklistsUiState(
    val isLoading: Boolean = true,
    val checklists: List<Checklist> = emptyList(),
    val error: String? = null,
) {
    /** The view model's first state, given error first. */
    constructor(error: String?, isLoading: Boolean, checklists: List<Checklist>) : this(isLoading, checklists, error)

    /**
     * Returns the same value as isLoading.
     */
    val loading: Boolean get() = isLoading
}
