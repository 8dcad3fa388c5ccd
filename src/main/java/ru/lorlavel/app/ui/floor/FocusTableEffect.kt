package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Selects the requested table and switches to the first tab.
internal suspend fun FocusTableEffect(focusTableId: Int?, selected: MutableState<Int?>, tab: MutableIntState) {
    // A null id leaves both the selection and the current tab unchanged.
    if (focusTableId != null) {
        selected.value = focusTableId
        tab.intValue = 0
    }
}
