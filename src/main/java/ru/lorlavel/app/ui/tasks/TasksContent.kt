/*
 * Lays out the tasks screen body inside the scaffold padding: an animated title, an optional stats
 * row, a two-tab chip row, and then a loading message or the content for the selected tab. All
 * visible state comes from the passed MutableState holders. Writing to one of them, such as a tab
 * change, recomposes this function. Both tab branches receive the current UI state, the task list,
 * the selection and the click handler.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import ru.lorlavel.app.data.model.Task
import app.theme.ThemeColors

@Composable
internal fun TasksContent(
    padding: PaddingValues,
    showStats: Boolean,
    tasks: List<Task>,
    selectedIndex: Int,
    onTaskClick: (Task) -> Unit,
    viewModel: TasksViewModel,
    titleState: MutableState<String>,
    titleVisible: MutableState<Boolean>,
    uiState: MutableState<TasksUiState>,
    selectedTab: MutableState<Int>
) {
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(ThemeColors.bg)
    ) {
        AnimatedVisibility(visible = titleVisible.value) {
            Text(titleState.value)
        }
        if (showStats) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Each count falls back to "—" while stats is null.
                Text("${r5.b("Вся точка", "Venue")}: ${uiState.value.stats?.activeCount ?: "—"}")
                Text("${r5.b("В работе", "In progress")}: ${uiState.value.stats?.inProgressCount ?: "—"}")
                Text("${r5.b("За месяц", "This month")}: ${uiState.value.stats?.completedThisMonth ?: "—"}")
            }
        }
        val tabs = listOf(r5.b("Лента", "Feed"), r5.b("Канбан", "Kanban"))
        // Selecting a chip writes its index into selectedTab, which recomposes this function and
        // switches the branch below; index 0 is the Feed tab and index 1 the Kanban tab.
        showChipRow(tabs, selectedTab.value, { selectedTab.value = it }, Modifier.width(220.dp).padding(start = 16.dp, top = 12.dp))

        // The loading message replaces the content only while loading with no tasks in state, so a
        // reload over an existing list keeps that list on screen.
        if (uiState.value.isLoading && uiState.value.tasks.isEmpty()) {
            s5.c(r5.b("Загрузка задач…", "Loading tasks…"))
        } else if (selectedTab.value == 0) {
            // These are remembered per viewModel, so each recomposition passes the same callback
            // instances instead of new method references.
            val onComplete = remember(viewModel) { viewModel::completeTask }
            val onSetView = remember(viewModel) { viewModel::setView }
            val onToggleOverdue = remember(viewModel) { viewModel::toggleOverdueOnly }
            C6.c(
                uiState.value,
                tasks,
                selectedIndex,
                onTaskClick,
                onComplete,
                onSetView,
                onToggleOverdue
            )
        } else {
            // Any tab index other than 0 lands here, and its callback is remembered per viewModel
            // like the ones in the first branch.
            val onLoad = remember(viewModel) { kotlinx.coroutines.k_2(3, viewModel) }
            C6.e(
                uiState.value,
                tasks,
                selectedIndex,
                onTaskClick,
                onLoad
            )
        }
    }
}
