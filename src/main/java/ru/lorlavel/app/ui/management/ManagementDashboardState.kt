/*
 * Holds one immutable snapshot of the management dashboard: positions, today's lists, templates,
 * per-key progress rows, stats and an error message. The defaults describe a screen that is still
 * loading and has no data yet.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLReportRow
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.TaskStats

data class ManagementDashboardState(
    val loading: Boolean = true,
    val positions: List<GLPosition> = emptyList(),
    val today: List<GLList> = emptyList(),
    val templates: List<GLTemplate> = emptyList(),
    val progress: Map<Int, GLReportRow> = emptyMap(),
    val stats: TaskStats? = null,
    val error: String? = null)
