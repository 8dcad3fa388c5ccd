package ru.lorlavel.app.ui.management

import ru.lorlavel.app.data.model.TaskStats

/**
 * The initial state is loading with every list and map empty. stats and error stay null until set.
 */
data class ManagementDashboardState(
    val loading: Boolean = true,
    val positions: List<PositionRef> = emptyList(),
    val today: List<GoLiveListDto> = emptyList(),
    val templates: List<GoLiveTemplateDto> = emptyList(),
    val progress: Map<Int, GoLiveProgressDto> = emptyMap(),
    val stats: TaskStats? = null,
    val error: String? = null)
