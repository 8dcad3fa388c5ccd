package ru.lorlavel.app.ui.schedule

import java.time.YearMonth
import ru.lorlavel.app.data.model.ColleagueMarks
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.data.model.UnavailabilityReason

/**
 * A monthlyLimit of zero or less means no limit; with a limit of 5, 3 marks and 2 selected reach
 * it. [unavailabilities] are my own marks of the month, [marks] the colleagues' of my position.
 */
data class MyDaysUiState(
    val isLoading: Boolean,
    val month: YearMonth,
    val marks: ColleagueMarks,
    val shiftDates: Set<String>,
    val selected: Set<String>,
    val reason: UnavailabilityReason?,
    val note: String,
    val monthlyLimit: Int,
    val unavailabilities: List<Unavailability> = emptyList(),
    val isSaving: Boolean,
    val message: String?,
    val employeeMissing: Boolean = false,
    val loadFailed: Boolean = false,
) {
    val isLimitReached: Boolean get() = monthlyLimit > 0 && unavailabilities.size + selected.size >= monthlyLimit

    // The names the screen reads.
    val myMarks: List<Unavailability> get() = unavailabilities
    val selectedDates: Set<String> get() = selected
    val monthLimit: Int get() = monthlyLimit
    /** The position's day marks with their daily limit. */
    val settings: ColleagueMarks get() = marks
}
