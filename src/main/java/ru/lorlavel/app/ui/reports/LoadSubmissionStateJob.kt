/*
 * Builds the fill state for one report on one date by finding its saved submission and report
 * definition, seeding defaults, overlaying saved values parsed by field type, recomputing formulas
 * and publishing the result as the UI state.
 */
package ru.lorlavel.app.ui.reports

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import ru.lorlavel.app.data.model.EverydayReportFile

class LoadSubmissionStateJob(
    private val viewModel: EverydayReportViewModel,
    private val date: LocalDate,
    private val reportId: Int
) {
    suspend operator fun invoke() {
        // A submission matches on report id and on the first ten characters of reportDate, the ISO
        // year-month-day part, compared with date.toString(); a failed fetch means no submission.
        val submission = runCatching { viewModel.apiService.getEverydayReportSubmissions() }
            .getOrDefault(emptyList())
            .firstOrNull { it.reportId == reportId && it.reportDate.take(10) == date.toString() }
        // The report is looked up in the loaded filters first, then fetched from the API; if
        // neither has it, the job returns without changing the UI state.
        val report = viewModel.mutableFilters.value.reports.find { it.id == reportId }
            ?: runCatching { viewModel.apiService.getUserEverydayReports() }
                .getOrDefault(emptyList())
                .firstOrNull { it.id == reportId }
            ?: return

        val values = mutableMapOf<Int, String>()
        val customRows = mutableMapOf<Int, List<CustomFieldRow>>()
        val fileFields = mutableMapOf<Int, List<EverydayReportFile>>()
        report.fields.forEach { field ->
            if (!field.defaultValue.isNullOrEmpty()) values[field.id] = field.defaultValue
        }
        // Saved values override defaults, and values for fields the report lacks are skipped.
        submission?.fieldValues.orEmpty().forEach { fieldValue ->
            val field = report.fields.firstOrNull { it.id == fieldValue.fieldId } ?: return@forEach
            when (field.fieldType) {
                "custom" -> runCatching {
                    val type = TypeToken.getParameterized(List::class.java, Map::class.java).type
                    val rows: List<Map<String, String>> = Gson().fromJson(fieldValue.value, type)
                    customRows[field.id] = rows.map { CustomFieldRow(name = it["name"] ?: "", value = it["value"] ?: "") }
                }
                "file" -> runCatching {
                    val type = TypeToken.getParameterized(List::class.java, EverydayReportFile::class.java).type
                    fileFields[field.id] = Gson().fromJson(fieldValue.value, type)
                }
                else -> values[field.id] = fieldValue.value
            }
        }
        viewModel.recalculateFormulas(report, values)
        viewModel.mutableUiState.value = ReportFillState(
            report = report,
            date = date,
            values = values,
            customRows = customRows,
            fileFields = fileFields
        )
    }
}

/** Opens report [reportId] for [date]: its saved submission (or defaults) as the fill state. */
internal suspend fun loadSubmissionState(viewModel: EverydayReportViewModel, date: LocalDate, reportId: Int) =
    LoadSubmissionStateJob(viewModel, date, reportId)()
