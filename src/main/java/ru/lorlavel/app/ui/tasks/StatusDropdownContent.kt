/*
 * Fills a status dropdown with one item for each status other than the current one. An instance is
 * itself the composable menu content over ColumnScope, so it can be passed wherever such content
 * is expected.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.certification.CertificationActions
import ru.lorlavel.app.ui.floor.FloorScreenContent3

class StatusDropdownContent(
    val statuses: ArrayList<TaskStatus>,
    val currentStatusId: Int,
    val onStatusSelected: (TaskStatus) -> Unit,
    val expandedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Every status except the current one becomes a menu item
        statuses.filter { it.id != currentStatusId }.forEach { status ->
            val onClick = remember(onStatusSelected, status) { CertificationActions(onStatusSelected, status, expandedState, 27) }
            DropdownMenuItem(
                onClick = onClick,
                text = FloorScreenContent3(21, status)
            )
        }
    }
}
