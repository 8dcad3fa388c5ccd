/*
 * Loads the data the management screen shows and writes it into the view model's shared state.
 * Each endpoint is requested in turn through the view model's api, and each response is parsed
 * with its gson. The two permission flags decide which requests are skipped, leaving empty lists
 * or nulls in their place. The loading flag is raised before the first request and cleared in
 * finally, whatever the outcome.
 */
package ru.lorlavel.app.ui.management

import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPeriodReport
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.data.model.GLReport
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/**
 * canEdit gates templates, products, groups and recent shifts, and canView gates both reports;
 * positions and both shift lists are always requested.
 */
internal class WeekDataLoader(
    private val viewModel: ManagementViewModel,
    private val canEdit: Boolean,
    private val canView: Boolean
) {
    suspend fun load() {
        // Clearing error here means a successful reload removes the message left by an earlier
        // failure.
        viewModel.state.update { it.copy(loading = true, error = null) }
        try {
            // The week is the anchor plus six days, so an anchor D sends dateFrom=D and
            // dateTo=D+6.
            val range = viewModel.state.value.anchor
            val df = range.toString()
            val dt = range.plusDays(6).toString()

            val pos = viewModel.api.getDynamicUrl("api/positions")
                .let { viewModel.gson.fromJson(it, Array<GLPosition>::class.java).toList() }

            val templates = if (!canEdit) emptyList() else viewModel.api.getDynamicUrl("${viewModel.endpoint}/templates")
                .let { viewModel.gson.fromJson(it, Array<GLTemplate>::class.java).toList() }

            val products = if (!canEdit) emptyList() else viewModel.api.getDynamicUrl("api/iiko/products")
                .let { viewModel.gson.fromJson(it, Array<GLProduct>::class.java).toList() }

            val groups = if (!canEdit) emptyList() else viewModel.api.getDynamicUrl("${viewModel.endpoint}/groups")
                .let { viewModel.gson.fromJson(it, Array<GLGroup>::class.java).toList() }

            val weekShifts = viewModel.api.getDynamicUrl("${viewModel.endpoint}/list?kind=shift&dateFrom=$df&dateTo=$dt")
                .let { viewModel.gson.fromJson(it, Array<GLList>::class.java).toList() }

            // Периодные назначения: от «сегодня» на 120 дней вперёд.
            val today = TaskTimeUtils.getTaskDay()
            val periodShifts = viewModel.api.getDynamicUrl("${viewModel.endpoint}/list?kind=period&dateFrom=$today&dateTo=${today.plusDays(120)}")
                .let { viewModel.gson.fromJson(it, Array<GLList>::class.java).toList() }

            // Смены за последние 28 дней — только для тех, кто управляет.
            val recent = if (!canEdit) emptyList() else viewModel.api.getDynamicUrl("${viewModel.endpoint}/list?kind=shift&dateFrom=${today.minusDays(28)}&dateTo=$today")
                .let { viewModel.gson.fromJson(it, Array<GLList>::class.java).toList() }

            // The report window comes from the state's range applied to today, not to the anchor,
            // so changing the anchor week does not move it.
            val (perFrom, perTo) = viewModel.state.value.range.periodFor(today)
            // With no position filter, scope is empty and nothing is added to the report queries;
            // otherwise the filter is appended through toInt().
            val scope = viewModel.state.value.filterPosition?.let { "&positionId=${it.toInt()}" } ?: ""
            val rangeQuery = "dateFrom=$perFrom&dateTo=$perTo$scope"

            val report = if (!canView) null else viewModel.api.getDynamicUrl("${viewModel.endpoint}/report?$rangeQuery")
                .let { viewModel.gson.fromJson(it, GLReport::class.java) }

            val periodReport = if (!canView) null else viewModel.api.getDynamicUrl("${viewModel.endpoint}/period-report?$rangeQuery")
                .let { viewModel.gson.fromJson(it, GLPeriodReport::class.java) }

            // Every field is written in one copy only after all requests have parsed, so a failure
            // part-way leaves the old values untouched rather than mixed.
            viewModel.state.update {
                it.copy(
                    positions = pos,
                    periods = periodShifts,
                    templates = templates,
                    products = products,
                    groups = groups,
                    shifts = weekShifts,
                    recent = recent,
                    report = report,
                    periodReport = periodReport
                )
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Отмену корутины пробрасываем наверх — не показываем как ошибку.
            throw e
        } catch (e: Exception) {
            // Any other exception only records its message; the data fields keep their previous
            // values.
            viewModel.state.update { it.copy(error = e.message) }
        } finally {
            // This also runs when the coroutine is cancelled, so loading does not stay true.
            viewModel.state.update { it.copy(loading = false) }
        }
    }
}
