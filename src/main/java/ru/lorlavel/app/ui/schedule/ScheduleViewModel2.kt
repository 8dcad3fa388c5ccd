package ru.lorlavel.app.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ColleagueMarks
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.data.model.UnavailabilityReason
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class ScheduleViewModel2(
    val apiService: AppApiService
) : ViewModel() {

    val _uiState = MutableStateFlow(
        MyDaysUiState(
            isLoading = true,
            month = YearMonth.from(LocalDate.now(TaskTimeUtils.getTimeZone())),
            shiftDates = emptySet(),
            selected = emptySet(),
            reason = null,
            note = "",
            monthlyLimit = 0,
            marks = ColleagueMarks(),
            isSaving = false,
            message = null
        )
    )
    // The screen reads it; the view model's actions write through it.
    val uiState: MutableStateFlow<MyDaysUiState> = _uiState
    val stateFlow: MutableStateFlow<MyDaysUiState> get() = _uiState

    var colleagueId: Int? = null

    var pendingReload = false

    init {
        // Settings fetch starts once, when the ViewModel is created, and is cancelled with
        // viewModelScope.
        viewModelScope.launch { FetchSettingsAction(this@ScheduleViewModel2)() }
    }

    fun reloadMonth() {
        val month = _uiState.value.month
        // The range covers the whole month, first to last day inclusive, as ISO yyyy-MM-dd
        // strings.
        val start = month.atDay(1).toString()
        val end = month.atEndOfMonth().toString()
        val cid = colleagueId
        // Without an employee nothing is requested: the month shows empty, with nothing picked.
        if (cid == null) {
            _uiState.value = _uiState.value.copy(isLoading = false, shiftDates = emptySet(),
                selected = emptySet(), marks = ColleagueMarks())
            return
        }

        viewModelScope.launch { RefreshScheduleDataAction(this@ScheduleViewModel2, start, end, cid)() }
    }

    /** Shows the month of [employeeId] (the signed-in user's employee); the same id again reloads nothing. */
    fun refresh(employeeId: Int?) = SetEmployeeContinuation(this, employeeId)()

    fun retry() = reloadMonth()

    /** A month change also drops the picked days and any message, both of the previous month. */
    fun setMonth(month: YearMonth) {
        _uiState.value = _uiState.value.copy(month = month, selected = emptySet(), message = null)
        reloadMonth()
    }

    /** Picks or unpicks [date]; at the monthly limit a new pick is refused with [limitText]. */
    fun toggleDate(date: String, limitText: String) {
        val state = _uiState.value
        _uiState.value = when {
            date in state.selected -> state.copy(selected = state.selected - date, message = null)
            state.isLimitReached -> state.copy(message = limitText)
            else -> state.copy(selected = state.selected + date, message = null)
        }
    }

    /** Tells who took a full day ([label]) and the position's daily [limit]. */
    fun showFullDay(label: String, names: List<String>, limit: Int) {
        _uiState.value = _uiState.value.copy(
            message = r5.c(
                "%1\$s уже заняли: %2\$s. Лимит на день — %3\$d чел.",
                "%1\$s is already taken by: %2\$s. The daily limit is %3\$d.",
                label, names.joinToString(", "), limit,
            ),
        )
    }

    fun setReason(reason: UnavailabilityReason) {
        _uiState.value = _uiState.value.copy(reason = reason)
    }

    fun setNote(note: String) {
        _uiState.value = _uiState.value.copy(note = note)
    }

    /**
     * Marks the picked days with the reason and note. Days colleagues took meanwhile are named
     * through [formatDate]; any other failure shows [failureMessage].
     */
    fun saveSelected(formatDate: (String) -> String, failureMessage: String) {
        val state = _uiState.value
        val employeeId = colleagueId ?: return
        if (state.selected.isEmpty()) return
        val takenMessage = ScheduleActionHandler2(0) { formatDate(it as String) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch {
            CreateUnavailabilityAction(this@ScheduleViewModel2, employeeId, state, takenMessage as (List<String>) -> String, failureMessage)()
        }
    }

    fun removeUnavailability(mark: Unavailability) {
        viewModelScope.launch { DeleteUnavailabilityAction(this@ScheduleViewModel2, mark.id)() }
    }
}
