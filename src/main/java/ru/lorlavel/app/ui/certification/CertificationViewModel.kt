/*
 * Loads the certification forms meant for the signed-in employee's position, along with the user's
 * results and past submissions, and holds the state of the one test that is open. A load starts at
 * construction and again on refresh(). Each load reads the stored session first, then makes three
 * API calls in turn. The list and the open test sit in two separate state flows, which the
 * form-selection and submit helpers also write. Answers that were not sent are kept by form id, so
 * reopening a form restores them.
 */
package ru.lorlavel.app.ui.certification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class CertificationViewModel(
    internal val apiService: AppApiService,
    private val userPreferences: UserPreferencesStore,
) : ViewModel() {

    /**
     * Starts as loading, so the screen shows progress until the first load that init launches has
     * finished.
     */
    internal val _listState = MutableStateFlow(CertificationUiState(isLoading = true))
    val listState: StateFlow<CertificationUiState> = _listState.asStateFlow()

    internal val _formState = MutableStateFlow(CertificationTestState(form = null))
    val formState: StateFlow<CertificationTestState> = _formState.asStateFlow()

    /** The test's state as the answer and submit actions write it. */
    internal val formMutableState: MutableStateFlow<CertificationTestState> get() = _formState
    val uiState: MutableStateFlow<CertificationTestState> get() = _formState

    init {
        viewModelScope.launch { loadCertifications() }
    }

    internal suspend fun loadCertifications() {
        // Uses copy, so a refresh keeps the current forms and results on screen while it only
        // clears the old error.
        _listState.value = _listState.value.copy(isLoading = true, error = null)
        val session = userPreferences.sessionFlow.first()
        val positionId = session?.employee?.positionId

        val allFormsResult = runCatching { apiService.getCertificationForms() }
        // A failed call gives an empty list, so the screen shows no forms rather than an error.
        val allForms = allFormsResult.getOrDefault(emptyList())
        val forms = allForms.filter { it.isForPosition(positionId) }

        val resultsResult = runCatching { apiService.getUserCertificationResults() }
        val results = resultsResult.getOrDefault(emptyList())

        val submissionsResult = runCatching { apiService.getUserCertificationSubmissions() }
        val completedFormIds = submissionsResult.getOrDefault(emptyList())
            .map { it.formId }.toSet()

        // Хотя бы попытка пройти = завершена; также скрываем просроченные
        val availableForms = forms.filter { form ->
            val isCompleted = form.id in completedFormIds
            val isExpired = form.validUntil?.let { vu ->
                runCatching {
                    // Only the date part is parsed. A form expires from the day after that date,
                    // in the task time zone. A value that cannot be parsed counts as not expired.
                    LocalDate.parse(vu.take(10))
                        .isBefore(LocalDate.now(TaskTimeUtils.getTimeZone()))
                }.getOrDefault(false)
            } ?: false
            !isCompleted && !isExpired
        }

        _listState.value = CertificationUiState(
            isLoading = false,
            forms = availableForms,
            results = results,
            completedFormIds = completedFormIds,
            error = resultsResult.exceptionOrNull()?.message
        )
    }

    fun refresh() {
        viewModelScope.launch { loadCertifications() }
    }

    /** Answers of tests left unsent, by form id; reopening the form brings them back. */
    internal val savedAnswers = mutableMapOf<Int, Map<Int, Any>>()

    /** Keeps the open test's answers when its screen stops, unless the test was sent. */
    fun saveProgress() {
        val test = _formState.value
        val form = test.form ?: return
        // A sent test drops its saved answers, so reopening the form starts it empty.
        if (test.isSubmitted) savedAnswers.remove(form.id) else savedAnswers[form.id] = test.answers
    }

    companion object {
        /** The list's load under the static name its lowered resume step (ResumeContinuation) calls. */
        @JvmStatic
        suspend fun loadCertifications(viewModel: CertificationViewModel) = viewModel.loadCertifications()
    }
}
