/*
 * Loads the management dashboard. ScheduleLoadCoroutine forwards its three permission flags to
 * loadSchedule, which marks the state as loading and fetches positions plus shift and period
 * lists. Depending on the flags, it also fetches templates, today's progress report and task
 * stats. It then publishes one combined state, or keeps the old state with an error message.
 */
package ru.lorlavel.app.ui.management

import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLReport
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The dashboard's load as LoadLauncher launches it ([completion] is the slot lowered callers fill with null). */
class ScheduleLoadCoroutine(
    private val viewModel: ManagementViewModel2, private val canEdit: Boolean, private val canView: Boolean, private val canTasks: Boolean,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the flags are passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSchedule(canEdit, canView, canTasks)
}

suspend fun ManagementViewModel2.loadSchedule(
    canEdit: Boolean,
    canView: Boolean,
    canTasks: Boolean
) {
    // Clears any earlier error before the requests start.
    mutableState.update { it.copy(loading = true, error = null) }
    try {
        val today = TaskTimeUtils.getTaskDay()
        val allPositions = gson.fromJson(
            admin.getDynamicUrl("api/positions"),
            Array<GLPosition>::class.java
        ).toList()
        // Shift lists cover 28 days back through 7 days ahead, a 36-day span counting both ends.
        val rangeStart = today.minusDays(28).toString()
        val rangeEnd = today.plusDays(7).toString()
        val shiftLists = gson.fromJson(
            admin.getDynamicUrl("api/salaries/golists/list?kind=shift&dateFrom=$rangeStart&dateTo=$rangeEnd"),
            Array<GLList>::class.java
        ).toList()
        val periodLists = gson.fromJson(
            admin.getDynamicUrl("api/salaries/golists/list?kind=period&dateFrom=$today&dateTo=${today.plusDays(120)}"),
            Array<GLList>::class.java
        ).toList()
        // Without canEdit, templates stay empty, so they add no position ids below.
        val templates = if (canEdit) {
            gson.fromJson(
                admin.getDynamicUrl("api/salaries/golists/templates"),
                Array<GLTemplate>::class.java
            ).toList()
        } else {
            emptyList()
        }
        // Only positions that have lists or templates are shown
        val scheduledIds =
            (shiftLists.mapNotNull { it.positionId } + periodLists.mapNotNull { it.positionId } + templates.mapNotNull { it.positionId })
                .toSet()
        // A position is kept only if at least one shift list, period list or template references
        // its id.
        val positions = allPositions
            .filter { it.id in scheduledIds }
            .sortedWith(NamedItemComparator(3))
        // Rows are keyed by goListId, and associateBy keeps the last row for a repeated id.
        val progressByListId = if (canView) {
            gson.fromJson(
                admin.getDynamicUrl("api/salaries/golists/report?dateFrom=$today&dateTo=$today"),
                GLReport::class.java
            ).rows.associateBy { row -> row.goListId }
        } else {
            emptyMap()
        }
        val tasksStats = if (canTasks) api.getTaskStats() else null
        // The today list keeps shift lists whose date's first ten characters equal today's string
        // form.
        mutableState.value = ManagementDashboardState(
            loading = false,
            positions = positions,
            today = shiftLists.filter { row -> row.date.take(10) == today.toString() },
            templates = templates,
            progress = progressByListId,
            stats = tasksStats,
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it propagates instead of being stored as an error.
        throw e
    } catch (e: Exception) {
        // Any other failure, such as a request or parse error, ends loading and keeps the previous
        // fields.
        mutableState.update { it.copy(loading = false, error = e.message) }
    }
}
