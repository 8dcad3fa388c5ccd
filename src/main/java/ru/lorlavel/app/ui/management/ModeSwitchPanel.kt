/*
 * Sets up a scrolling column and hands it to the floor list builder, which gets the state, mode
 * selection, actions and the four `MutableState` toggles as they are.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import ru.lorlavel.app.ui.floor.FloorListContent

@Composable
fun ModeSwitchPanel(
    state: AdminState,
    selectedMode: MutableState<Mode>,
    actions: ManagementActions,
    showExport: MutableState<Boolean>,
    showCalendar: MutableState<Boolean>,
    showTasks: MutableState<Boolean>,
    showTemplates: MutableState<Boolean>,
    contentPadding: PaddingValues
) {
    // The caller's `contentPadding` pads the list from outside, and the fixed 16 dp pads the
    // scrolling content inside, so the two add up at the edges.
    LazyColumn(
        modifier = Modifier.padding(contentPadding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This adds its items to the list's scope, and each pair of neighbours gets a 12 dp gap.
        FloorListContent(state, selectedMode, actions, showExport, showCalendar, showTasks, showTemplates)
    }
}
