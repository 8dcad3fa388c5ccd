package ru.lorlavel.app.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.ColleagueMarks
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class ScheduleViewModel2(
    val apiService: AppApiService
) : ViewModel() {

    val _uiState = MutableStateFlow(
        MyDaysUiState(
            isLoading = true,
            month = YearMonth.from(LocalDate.now(TaskTimeUtils.getTimeZone())),
            shiftDates = emptyList(),
            selected = emptySet(),
            colleagues = emptySet(),
            reason = null,
            note = "",
            monthlyLimit = 0,
            marks = ColleagueMarks(),
            isSaving = false,
            message = null,
            isEditable = false,
            isSelectionMode = false
        )
    )
    val uiState: StateFlow<MyDaysUiState> = _uiState.asStateFlow()

    var colleagueId: Int? = null

    var pendingReload = false

    init {
        // Settings fetch starts once, when the ViewModel is created, and is cancelled with
        // viewModelScope.
        viewModelScope.launch(block = FetchSettingsAction(this))
    }

    fun reloadMonth() {
        val month = _uiState.value.month
        // The range covers the whole month, first to last day inclusive, as ISO yyyy-MM-dd
        // strings.
        val start = month.atDay(1).toString()
        val end = month.atEndOfMonth().toString()
        val cid = colleagueId
        // Without a colleague nothing is requested: the month shows empty and editable, with
        // selection mode off.
        if (cid == null) {
            _uiState.value = _uiState.value.copy(isLoading = false, shiftDates = emptyList(),
                selected = emptySet(), colleagues = emptySet(),
                isEditable = true, isSelectionMode = false)
            return
        }

        viewModelScope.launch(block = RefreshScheduleDataAction(this, start, end, cid))
    }
}
