/*
 * Plan screen state: a loading flag, nullable data and error, the zoom, and an optional anchor
 * date.
 */
package ru.lorlavel.app.ui.plan

import java.time.LocalDate
import ru.lorlavel.app.data.model.PlanResponse

data class PlanUiState(
    val isLoading: Boolean,
    val data: PlanResponse?,
    val error: String?,
    val zoom: PlanFilter,
    val anchor: LocalDate?,
)
