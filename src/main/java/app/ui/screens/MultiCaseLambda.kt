/*
 * Implements many small screen callbacks behind one function type: each instance stores an integer
 * case and two captured values, and invoke casts its argument and those values to the types that
 * case expects. Several cases fill a LazyListScope with keyed rows from a UI state. Others attach
 * a lifecycle observer inside a DisposableEffectScope and detach it in onDispose, or update
 * MutableState holders and launch view-model coroutines. A case number paired with captured values
 * of the wrong types fails only when invoke runs. The lifecycle cases return the onDispose result,
 * case 23 returns a Boolean, and all other cases return Unit.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.ui.dashboard.DashboardViewModel as MainViewModel
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.ChecklistItem
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.HookahOrder
import ru.lorlavel.app.data.model.MessengerSearchResult
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.auth.AuthViewModel
import ru.lorlavel.app.ui.auth.LoginViewModel
import ru.lorlavel.app.ui.auth.ServerListHeader
import ru.lorlavel.app.ui.auth.ServerListItem
import ru.lorlavel.app.ui.auth.ServerSelectionUiState
import ru.lorlavel.app.ui.certification.CertificationViewModel
import ru.lorlavel.app.ui.checklists.ChecklistViewModel
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.floor.loadStaff
import ru.lorlavel.app.ui.hookah.HookahEmptyState
import ru.lorlavel.app.ui.hookah.HookahItemCard
import ru.lorlavel.app.ui.hookah.HookahOrderCard
import ru.lorlavel.app.ui.hookah.HookahOrdersEmpty
import ru.lorlavel.app.ui.hookah.HookahTagsRow
import ru.lorlavel.app.ui.hookah.HookahTotalCard
import ru.lorlavel.app.ui.hookah.HookahUiState
import ru.lorlavel.app.ui.hookah.HookahViewModel
import ru.lorlavel.app.ui.management.GLAdminState
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.messenger.ChatSearchState
import ru.lorlavel.app.ui.messenger.MessengerViewModel2 as ChatViewModel
import ru.lorlavel.app.ui.messenger.ConversationRow
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportCard
import ru.lorlavel.app.ui.reports.ReportsUiState
import ru.lorlavel.app.ui.schedule.LoadedRange
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.uploadAttachment
import ru.lorlavel.app.ui.tasks.TasksFilter
import ru.lorlavel.app.ui.tasks.TasksViewModel

/**
 * One callback class shared by several screens: [kind] selects the behaviour,
 * [first] and [second] hold the captured values.
 */
class MultiCaseLambda : (Any?) -> Any? {
    /**
     * Read by invoke to pick a branch; values 0 to 28 have their own branch and any other value
     * falls through to the final offset-animation branch.
     */
    val kind: Int
    /**
     * Its expected type depends on kind; most cases keep a state holder or view model here.
     */
    val second: Any?
    val first: Any?

    constructor(state: MutableState<*>, captured: Any?, kind: Int) {
        // The state holder goes into second and the captured value into first, so the parameter
        // order differs from the field order.
        this.kind = kind
        second = state
        first = captured
    }

    /**
     * General form: captured goes to first and other to second unchanged, so the caller decides
     * both types.
     */
    constructor(captured: Any?, kind: Int, other: Any?) {
        this.kind = kind
        first = captured
        second = other
    }

    /**
     * Fixes kind to 16, so invoke applies a chosen template from adminState onto the draft held in
     * draftState.
     */
    constructor(adminState: GLAdminState, viewModel: ManagementViewModel, draftState: MutableState<*>) {
        kind = 16
        first = adminState
        second = draftState
    }

    /**
     * The casts to generic types such as MutableState<Int?> or function types cannot be checked at
     * runtime because of erasure, so a wrong element type fails only when the value is read or
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // One item per section keyed by its title; two sections with the same title would
                // give duplicate lazy-list keys, which the lazy list rejects at runtime.
                val scope = arg as LazyListScope
                val state = second as MutableState<*>
                for (section in first as List<MainSection>) {
                    scope.item(key = section.title) { MainSectionCard(section, state) }
                }
                Unit
            }
            1 -> {
                (first as k4.d_2).O.removeCallbacks(second as z.g_2)
                Unit
            }
            2 -> {
                (first as o4.d_2).e(null)
                Unit
            }
            3 -> {
                val viewModel = second as MainViewModel
                // A registered observer is brought up to the owner's current state, so refresh
                // also runs on the first resume after registration, not only on later returns to
                // the screen.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh()
                }
                val owner = first as LifecycleOwner
                // Removing the observer in onDispose keeps it from outliving the composition and
                // refreshing after the screen is gone.
                owner.lifecycle.addObserver(observer)
                (arg as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
            }
            // Focus is cleared before sign-in is called.
            4 -> {
                (first as FocusManager).clearFocus()
                (second as AuthViewModel).signIn()
                Unit
            }
            5 -> {
                val scope = arg as LazyListScope
                // The header is added before the servers, so it is the first row even when the
                // server list is empty.
                scope.item { ServerListHeader() }
                val state = second as MutableState<ServerSelectionUiState>
                val servers = state.value.servers
                val viewModel = first as LoginViewModel
                // Server rows get no key, so they are tracked by position and a reordered list
                // reuses rows by index.
                scope.items(servers) { server -> ServerListItem(server, viewModel, state) }
                Unit
            }
            6 -> {
                val viewModel = second as CertificationViewModel
                // saveProgress runs on each ON_STOP, so answers are stored whenever the screen
                // stops being visible.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) viewModel.saveProgress()
                }
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                (arg as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
            }
            7 -> {
                val answer = arg as String
                val questionId = (second as CertificationQuestion).id
                val viewModel = first as CertificationViewModel
                val uiState = viewModel.uiState
                val current = uiState.value
                val answers = uiState.value.answers
                // Adding a pair to a map replaces an existing entry with the same key, e.g.
                // answers {5 to "A"} with question 5 and answer "B" becomes {5 to "B"}.
                uiState.value = current.copy(answers = answers + (questionId to answer))
                Unit
            }
            8 -> {
                val uri = arg as Uri?
                val pendingItem = second as MutableState<Int?>
                val itemId = pendingItem.value
                if (itemId != null && uri != null) {
                    val uriString = uri.toString()
                    (first as ChecklistViewModel).addPhoto(itemId, uriString)
                }
                // The pending item id is cleared in every case, including a null uri or null id,
                // so a later result cannot attach to an earlier item.
                pendingItem.value = null
                Unit
            }
            9 -> {
                val value = arg as Int
                // The checklist item's id and the new value go to the captured two-argument
                // callback.
                val itemId = (second as ChecklistItem).id
                (first as (Any?, Int) -> Unit)(itemId, value)
                Unit
            }
            // Focus is cleared before the captured action runs, so any focused field loses focus
            // first.
            10 -> {
                (first as FocusManager).clearFocus()
                (second as () -> Unit)()
                Unit
            }
            11 -> {
                val viewModel = second as FloorViewModel
                // startFloor runs on ON_START and stopFloor on ON_STOP, tying the floor to the
                // screen's started state.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        viewModel.startFloor()
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        viewModel.stopFloor()
                    }
                }
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                if (owner.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    viewModel.startFloor()
                }
                (arg as DisposableEffectScope).onDispose {
                    // On disposal the observer is removed and the floor stopped, so it does not
                    // keep running after the screen leaves composition even if ON_STOP never
                    // arrives.
                    owner.lifecycle.removeObserver(observer)
                    viewModel.stopFloor()
                }
            }
            12 -> {
                // The chosen role is stored, the picker is closed, and staff loading is launched
                // in the view model's scope, which is cancelled when the view model is cleared.
                val role = arg as FloorRole
                (second as MutableState<FloorRole?>).value = role
                val viewModel = first as FloorViewModel
                viewModel.state.update { it.copy(isRolePickerOpen = false) }
                viewModel.viewModelScope.launch { viewModel.loadStaff() }
                Unit
            }
            13 -> {
                val scope = arg as LazyListScope
                val state = second as MutableState<HookahUiState>
                // Rows come in this order: total, tags, an empty placeholder, then one card per
                // item; the tags row is left out when there are no tags, and the placeholder
                // appears only when items is empty.
                scope.item(key = "total") { HookahTotalCard(state) }
                val empty = state.value.tags.isEmpty()
                val viewModel = first as HookahViewModel
                if (!empty) {
                    scope.item(key = "tags") { HookahTagsRow(viewModel, state) }
                }
                if (state.value.items.isEmpty()) {
                    scope.item(key = "empty") { HookahEmptyState(state) }
                }
                val items = state.value.items
                // Item ids are lazy-list keys, so they must be unique within the list.
                scope.items(items, key = { it.id }) { item -> HookahItemCard(item, state, viewModel) }
                Unit
            }
            14 -> {
                val scope = arg as LazyListScope
                // The cast is to ArrayList, so any other List implementation passed as first fails
                // here.
                val orders = first as ArrayList<HookahOrder>
                if (orders.isEmpty()) {
                    // With no orders, this unkeyed placeholder is the only row, since the items
                    // call that follows adds nothing.
                    scope.item { HookahOrdersEmpty() }
                }
                val state = second as MutableState<*>
                scope.items(orders, key = { it.id }) { order -> HookahOrderCard(order, state) }
                Unit
            }
            15 -> {
                val checked = arg as Boolean
                val date = first as LocalDate
                val selectedDates = second as MutableState<Set<LocalDate>>
                // Set semantics make repeats harmless: adding a date already selected or removing
                // one not selected leaves the set unchanged.
                selectedDates.value = if (checked) selectedDates.value + date else selectedDates.value - date
                Unit
            }
            16 -> {
                val id = arg as String
                // Template ids are compared through toString, so the argument must equal that
                // text; with no match the draft is left untouched.
                val template = (first as GLAdminState).templates.firstOrNull { it.id.toString() == id }
                if (template != null) {
                    val draft = ManagementViewModel.mapTemplate(template)
                    val draftState = second as MutableState<GLDraft>
                    val startTime = draftState.value.date
                    val endTime = draftState.value.endDate
                    // Example: a current draft with positionId null and a template position 7 ends
                    // with 7, while a current positionId 3 stays 3.
                    val positionId = draftState.value.positionId
                    // Keeps the current draft's start and end dates, takes the position from the
                    // draft unless it is null, and makes it a new list: no id, not a template.
                    draftState.value = draft.copy(
                        draftId = null,
                        isTemplate = false,
                        date = startTime,
                        endDate = endTime,
                        positionId = positionId ?: template.positionId
                    )
                }
                Unit
            }
            17 -> {
                val conversation = arg as Conversation
                // Only the exact type string "supergroup" goes to the one-argument callback; every
                // other type, unknown ones included, goes to the two-argument callback with null
                // as its second argument.
                val isSupergroup = conversation.type == "supergroup"
                val conversationId = conversation.id
                if (isSupergroup) {
                    (first as (Any?) -> Unit)(conversationId)
                } else {
                    (second as (Any?, Any?) -> Unit)(conversationId, null)
                }
                Unit
            }
            18 -> {
                val result = arg as MessengerSearchResult
                val conversationId = result.conversationId
                val topicId = result.topicId
                val messageId = result.id
                // The search query is read at the moment of the click and passed with the hit's
                // conversation, topic and message ids.
                val query = (second as MutableState<ConversationsUiState>).value.searchQuery
                (first as (Any?, Any?, Any?, String) -> Unit)(conversationId, topicId, messageId, query)
                Unit
            }
            19 -> {
                val confirmed = arg as Boolean
                val pendingUri = second as MutableState<Uri?>
                val uri = pendingUri.value
                // The photo is sent only when confirmed and a uri is pending; the pending uri is
                // cleared either way, so a refusal discards it.
                if (confirmed && uri != null) {
                    val uriString = uri.toString()
                    val viewModel = first as ChatViewModel
                    viewModel.viewModelScope.launch { viewModel.sendPhoto(uriString) }
                }
                pendingUri.value = null
                Unit
            }
            20 -> {
                val scope = arg as LazyListScope
                val state = first as ConversationsUiState
                val onOpen = second as (Conversation) -> Unit
                // Keys and rows are both read by index from the same captured state object;
                // conversation ids serve as keys and must be unique.
                scope.items(
                    count = state.conversations.size,
                    key = { index -> state.conversations[index].id }
                ) { index -> ConversationRow(state.conversations[index], onOpen) }
                Unit
            }
            21 -> {
                val viewModel = second as EverydayReportViewModel
                // As in case 3, the view model refreshes on every ON_RESUME, including the one
                // delivered at registration if already resumed.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh()
                }
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                (arg as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
            }
            22 -> {
                val scope = arg as LazyListScope
                val state = second as MutableState<ReportsUiState>
                val reports = state.value.reports
                val onAction = first as (Any?, Any?) -> Unit
                // Reports are keyed by id, and each card receives the captured action callback and
                // the state holder.
                scope.items(reports, key = { it.id }) { report -> ReportCard(report, onAction, state) }
                Unit
            }
            23 -> {
                // True when the loaded range lies inside first..second with both ends inclusive,
                // e.g. bounds day 1 to day 31 accept a range from day 5 to day 31 but reject one
                // starting on day 0.
                val range = arg as LoadedRange
                (!range.start.isBefore(first as LocalDate) && !range.end.isAfter(second as LocalDate))
            }
            24 -> {
                val layer = arg as GraphicsLayerScope
                // Alpha follows the first animatable and a single scale drives both axes, so the
                // content scales uniformly.
                layer.alpha = (first as Animatable<Float, *>).value
                val scale = second as Animatable<Float, *>
                layer.scaleX = scale.value
                layer.scaleY = scale.value
                Unit
            }
            25 -> {
                val layer = arg as GraphicsLayerScope
                layer.alpha = (first as State<Float>).value
                val scale = second as State<Float>
                layer.scaleX = scale.value
                layer.scaleY = scale.value
                // Scaling by layer.density ties the camera distance to screen density; with
                // density 2 the value is 24.
                layer.cameraDistance = layer.density * 12
                Unit
            }
            26 -> {
                val status = arg as TaskStatus
                // Picking the status the task already has, compared by id, does nothing, so only
                // real changes reach the callback.
                if (status.id != (first as Task).status.id) {
                    (second as (TaskStatus) -> Unit)(status)
                }
                Unit
            }
            27 -> {
                val uri = arg as String
                val uploadState = second as MutableState<Any?>
                // Whatever result the upload reports back is written into the captured state
                // holder.
                val onUploaded: (Any?) -> Unit = { result -> uploadState.value = result }
                val viewModel = first as TaskDetailViewModel
                viewModel.viewModelScope.launch { viewModel.uploadAttachment(uri, onUploaded) }
                Unit
            }
            28 -> {
                val filter = arg as TasksFilter
                val viewModel = first as TasksViewModel
                val state = viewModel.state
                // The filter is stored before loadTasks so the load sees it, then the captured
                // flag is set to false.
                state.value = state.value.copy(filter = filter)
                viewModel.loadTasks()
                (second as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // A false argument animates the offset back to 0 in the captured scope; true
                // leaves it where it is. Any unlisted kind also lands here and fails on the
                // Boolean cast unless its argument is a Boolean.
                if (!(arg as Boolean)) {
                    val offset = second as Animatable<Float, *>
                    (first as CoroutineScope).launch { offset.animateTo(0f) }
                }
                Unit
            }
        }
    }
}
