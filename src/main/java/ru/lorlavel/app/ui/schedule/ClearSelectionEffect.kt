package ru.lorlavel.app.ui.schedule

/** Перезагружаем расписание, если что-то уже загружено
 *  и выбран не режим MINE. */
class ClearSelectionEffect(private val viewModel: ScheduleViewModel) {
    suspend operator fun invoke() {
        // Reload only after a first load has happened, and never in the MINE view.
        if (viewModel.loadedRanges.isNotEmpty() &&
            viewModel.uiState.value.view != ScheduleFilter.MINE
        ) {
            viewModel.loadSchedule(force = false)
        }
    }
}
