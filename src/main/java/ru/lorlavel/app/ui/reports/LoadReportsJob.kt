package ru.lorlavel.app.ui.reports

class LoadReportsJob(
    private val viewModel: EverydayReportViewModel
) {
    suspend operator fun invoke() {
        // On failure the previous submissions list is kept.
        runCatching { viewModel.apiService.getEverydayReportSubmissions() }
            .onSuccess { submissions ->
                viewModel.mutableFilters.value = viewModel.mutableFilters.value.copy(
                    submissions = submissions
                )
            }
    }
}
