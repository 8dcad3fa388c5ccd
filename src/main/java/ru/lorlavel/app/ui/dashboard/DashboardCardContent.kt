/*
 * Calling the instance from composable code emits one Column around the stored lambda, which
 * receives the Column's scope unchanged; only the padding and the gap between its children depend
 * on the index.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Column layouts that wrap the content of dashboard cards and list items;
// caseIndex selects padding and spacing.
class DashboardCardContent(
    private val content: @Composable ColumnScope.() -> Unit,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        // Cases 0, 1 and 4 produce the same layout, and any index not listed, including negatives,
        // falls to else, so an index of 7 gives 14 dp padding and 8 dp gaps.
        when (caseIndex) {
            0 -> { // gap=12, padding=16
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
            }
            1 -> { // gap=12, padding=16
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
            }
            2 -> { // gap=8, padding=16
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
            }
            3 -> { // gap=12
                // With no padding modifier, the children sit flush against the parent's bounds and
                // only the 12 dp gap applies.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
            }
            4 -> { // gap=12, padding=16
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
            }
            else -> { // gap=8, padding=14
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
            }
        }
    }
}
