package ru.lorlavel.app.ui.schedule

import java.time.YearMonth
import ru.lorlavel.app.data.model.ColleagueMarks
import ru.lorlavel.app.data.model.UnavailabilityReason

/**
 * A monthlyLimit of zero or less means no limit; with a limit of 5, 3 marks and 2 selected reach
 * it.
 */
data class MyDaysUiState(
    val isLoading: Boolean,
    val month: YearMonth,
    val marks: List<MyMark>,
    val shiftDates: Set<String>,
    val selected: Set<String>,
    val reason: UnavailabilityReason?,
    val note: String,
    val monthlyLimit: Int,
    val colleagues: ColleagueMarks,
    val isSaving: Boolean,
    val message: String?,
    val employeeMissing: Boolean,
    val loadFailed: Boolean,
) { val isLimitReached: Boolean get() = monthlyLimit > 0 && marks.size + selected.size >= monthlyLimit }
