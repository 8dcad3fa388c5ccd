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

/**
 * Holds the admin screen state and at most one reload job, kept in job.
 */
class ManagementViewModel(private val api: DynamicApiService, private val gson: Gson) : androidx.lifecycle.ViewModel() {
    private val endpoint = "api/salaries/golists"
    /**
     * Positional arguments must follow the GLAdminState constructor order. The anchor starts on
     * the Monday of the current task day's week, so a Thursday task day gives that week's Monday.
     */
    private val _state = MutableStateFlow(GLAdminState(true, false, null, null, TaskTimeUtils.getTaskDay().with(DayOfWeek.MONDAY), BalancePeriod.WEEK, null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null, null))
    val state = _state.asStateFlow()
    private var job: Job? = null

    fun setRange(value: BalancePeriod, positionId: Int?, refresh: Boolean, preferSilent: Boolean) { _state.update { it.copy(range = value, filterPosition = positionId) }; reload(refresh, preferSilent) }
    /**
     * Ignored while busy, so the anchor cannot move during a callback load. A negative delta moves
     * back by that many weeks.
     */
    fun shiftWeek(delta: Long, refresh: Boolean, preferSilent: Boolean) { if (_state.value.busy) return; _state.update { it.copy(anchor = it.anchor.plusWeeks(delta)) }; reload(refresh, preferSilent) }
    /**
     * The previous job is cancelled first, so only the latest request keeps running.
     */
    fun reload(refresh: Boolean, preferSilent: Boolean) { job?.cancel(); job = viewModelScope.launch { WeekDataLoader(refresh, preferSilent) } }

    fun loadWithCallback(
        refresh: Boolean,
        preferSilent: Boolean,
        onSuccess: () -> Unit,
        block: (String) -> Unit
    ) {
        // The call is dropped, with neither callback fired, when a load is already busy or
        // preferSilent is false.
        if (_state.value.busy || !preferSilent) return
        // busy is set before launching, so a second call made before the coroutine starts is
        // rejected too.
        _state.update { it.copy(busy = true, error = null, message = null) }
        viewModelScope.launch {
            RunWithLoadingCoroutine(refresh, preferSilent, block, onSuccess)
        }
    }

    companion object {
        /**
         * Missing fields take fixed defaults. Dates keep only their first 10 characters, and
         * endDate falls back to date. Product rows come before group rows, and an unnamed row is
         * shown as "#" plus its id, e.g. "#42".
         */
        fun mapList(x: GLList) = GLDraft(x.id, x.kind ?: "shift", x.title ?: "", x.date.take(10), (x.endDate ?: x.date).take(10), x.positionId, x.scoring ?: "personal", x.metric ?: "units", x.rewardType ?: "fixed", x.rewardBase ?: "list", x.rewardTiers ?: emptyList(), (x.items ?: emptyList()).map { RowDraft(it.productId, it.targetQuantity, "product", it.product?.name ?: "#${it.productId}") } + (x.groupEntries ?: emptyList()).map { RowDraft(it.groupId, it.targetQuantity, "group", it.group?.name ?: "#${it.groupId}") })
        /**
         * Templates carry no dates, so those fields keep their GLDraft defaults.
         */
        fun mapTemplate(x: GLTemplate) = GLDraft(x.id, x.kind ?: "shift", x.name, positionId = x.positionId, scoring = x.scoring ?: "personal", metric = x.metric ?: "units", rewardType = x.rewardType ?: "fixed", rewardBase = x.rewardBase ?: "list", tiers = x.rewardTiers ?: emptyList(), rows = (x.items ?: emptyList()).map { RowDraft(it.productId, it.targetQuantity, "product", it.product?.name ?: "#${it.productId}") } + (x.groupEntries ?: emptyList()).map { RowDraft(it.groupId, it.targetQuantity, "group", it.group?.name ?: "#${it.groupId}") })
    }
}
