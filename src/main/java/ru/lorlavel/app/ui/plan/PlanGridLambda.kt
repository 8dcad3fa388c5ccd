/*
 * Wraps plan events and tasks as BoxScope cell content, passing the response's from value, the
 * cell height and width, and the click handler to the bar composables.
 */
package ru.lorlavel.app.ui.plan

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ru.lorlavel.app.data.model.PlanEvent
import ru.lorlavel.app.data.model.PlanResponse
import ru.lorlavel.app.data.model.PlanTask

fun planEventCell(
    event: PlanEvent,
    resp: PlanResponse,
    cellH: Int,
    cellW: Float,
    onClick: (PlanEvent) -> Unit,
): @Composable BoxScope.() -> Unit = {
    PlanEventBar(event, resp.from, cellH, cellW, onClick)
}

fun planTaskCell(
    task: PlanTask,
    resp: PlanResponse,
    cellH: Int,
    cellW: Float,
    onClick: (PlanTask) -> Unit,
): @Composable BoxScope.() -> Unit = {
    PlanTaskBar(task, resp.from, cellH, cellW, onClick)
}
