/*
 * Keeps the management screen's state and runs its loads and server changes. Range, week and
 * reload calls each replace the state and start a fresh WeekDataLoader. Only the latest load job
 * is held, and an older one is cancelled first. Edits run through loadWithCallback, which marks
 * the state busy before launching, so overlapping week shifts or edits are dropped. The companion
 * maps server lists and templates into editable GLDraft values.
 */
package ru.lorlavel.app.ui.management

import app.api.DynamicApiService
import com.google.gson.Gson
import java.time.DayOfWeek
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class ManagementViewModel(internal val api: DynamicApiService, internal val gson: Gson) : androidx.lifecycle.ViewModel() {
    internal val endpoint = "api/salaries/golists"
    /**
     * The anchor starts at the Monday of the task day's week; for a task day on a Sunday, that is
     * six days earlier.
     */
    internal val _state = MutableStateFlow(GLAdminState(true, false, null, null, TaskTimeUtils.getTaskDay().with(DayOfWeek.MONDAY), BalancePeriod.WEEK, null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null, null))
    /** The screen's state; the loaders and actions of this package update it. */
    val state = _state
    /**
     * The in-flight load; reload cancels it before replacing it.
     */
    private var job: Job? = null

    /**
     * Unlike shiftWeek, this proceeds even while busy.
     */
    fun setRange(value: BalancePeriod, positionId: Int?, canView: Boolean, canEdit: Boolean) { _state.update { it.copy(range = value, filterPosition = positionId) }; reload(canView, canEdit) }
    /**
     * A delta of -1 moves the anchor back seven days; the call is ignored while busy.
     */
    fun shiftWeek(delta: Long, canView: Boolean, canEdit: Boolean) { if (_state.value.busy) return; _state.update { it.copy(anchor = it.anchor.plusWeeks(delta)) }; reload(canView, canEdit) }
    fun reload(canView: Boolean, canEdit: Boolean) { job?.cancel(); job = viewModelScope.launch { WeekDataLoader(this@ManagementViewModel, canEdit, canView).load() } }

    /**
     * Runs one change on the server ([block]), then [onSuccess] and a reload; a failure is shown
     * as the state's error.
     */
    fun loadWithCallback(
        canView: Boolean,
        canEdit: Boolean,
        onSuccess: () -> Any?,
        block: suspend () -> Unit
    ) {
        // The call is dropped, with neither callback fired, when a load is already busy or
        // the user may not edit.
        if (_state.value.busy || !canEdit) return
        // Setting busy before launching makes the guard above reject a second call until the work
        // ends.
        _state.update { it.copy(busy = true, error = null, notice = null) }
        viewModelScope.launch {
            RunWithLoadingCoroutine(block, onSuccess, this@ManagementViewModel, canView, canEdit)()
        }
    }

    companion object {
        /**
         * Builds a non-template draft, keeping the first ten characters of each date; the end date
         * falls back to the start date. Product rows come before group rows, and an unnamed entry
         * with id 42 is shown as "#42".
         */
        @JvmStatic
        fun mapList(x: GLList) = GLDraft(x.id, false, x.kind ?: "shift", x.title ?: "", x.date.take(10), (x.endDate ?: x.date).take(10), x.positionId, x.scoring ?: "personal", x.metric ?: "units", x.rewardType ?: "fixed", x.rewardBase ?: "list", x.rewardTiers ?: emptyList(), (x.items ?: emptyList()).map { RowDraft(it.productId, it.targetQuantity, "product", it.product?.name ?: "#${it.productId}") } + (x.groupEntries ?: emptyList()).map { RowDraft(it.groupId, it.targetQuantity, "group", it.group?.name ?: "#${it.groupId}") })
        /**
         * Builds a template draft with the template name as title, leaving the date fields to
         * GLDraft's defaults; rows are built as in mapList.
         */
        fun mapTemplate(x: GLTemplate) = GLDraft(x.id, true, x.kind ?: "shift", x.name, positionId = x.positionId, scoring = x.scoring ?: "personal", metric = x.metric ?: "units", rewardType = x.rewardType ?: "fixed", rewardBase = x.rewardBase ?: "list", tiers = x.rewardTiers ?: emptyList(), rows = (x.items ?: emptyList()).map { RowDraft(it.productId, it.targetQuantity, "product", it.product?.name ?: "#${it.productId}") } + (x.groupEntries ?: emptyList()).map { RowDraft(it.groupId, it.targetQuantity, "group", it.group?.name ?: "#${it.groupId}") })
    }
}
