package ru.lorlavel.app.ui.schedule

// Загружаем позиции, которые не скрыты из расписания
internal suspend fun ScheduleViewModel.loadPositions() {
    // On failure the current positions are kept. A null showInSchedule counts as shown.
    runCatching { apiService.getPositions() }.onSuccess { allPositions ->
        val filtered = allPositions.filter { it.showInSchedule != false }
        uiState.value = uiState.value.copy(positions = filtered)
    }
}
