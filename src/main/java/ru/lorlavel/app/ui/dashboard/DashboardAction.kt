/*
 * DashboardAction is a no-argument function object that stores four untyped slots and a case
 * index, and runs one of thirteen click actions when invoked. Each branch of invoke casts the
 * slots to the types that branch needs and passes them to a view model, a callback or Compose
 * state. The secondary constructors only reorder their arguments into the primary order (first,
 * second, fourth, third). Constructing with mismatched slots does not fail. The mismatch shows up
 * only when invoke runs the chosen branch. Branches 2, 5 and the default hand work to coroutines;
 * every other branch finishes synchronously.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.k0
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.S_2
import androidx.navigation.Z_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_common.v4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.HookahBrand
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.HookahProductSupplier
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.data.model.UpdateTaskRequest
import ru.lorlavel.app.ui.auth.AuthInvokeWrapper
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.floor.FloorBase
import ru.lorlavel.app.ui.floor.runFloorClose
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.floor.MarkUnit
import ru.lorlavel.app.ui.floor.PrintFailed
import ru.lorlavel.app.ui.floor.StaffCartLine
import ru.lorlavel.app.ui.hookah.HookahCartEntry
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.messenger.SchedulePreset
import ru.lorlavel.app.ui.navigation.BottomTab
import ru.lorlavel.app.ui.navigation.RouteNavigator
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.ReportFillState
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.UpdateTaskCoroutine

/**
 * Click action shared by several screens; [caseIndex] selects which action runs and how the
 * captured values are read.
 */
class DashboardAction(
    private val first: Any?,
    private val second: Any?,
    private val fourth: Any?,
    private val third: Any?,
    private val caseIndex: Int,
) : () -> Unit {

    /**
     * Takes the case index first and requires third and fourth to be MutableState values; the
     * remaining slots stay untyped.
     */
    constructor(
        caseIndex: Int,
        third: MutableState<*>,
        fourth: MutableState<*>,
        first: Any?,
        second: Any?,
    ) : this(first, second, fourth, third, caseIndex)

    /**
     * Always selects case 7, so the launcher, message state and flag states land in the slots that
     * branch reads.
     */
    constructor(
        third: MutableState<*>,
        first: ManagedActivityResultLauncher<*, *>,
        second: MutableState<*>,
        fourth: MutableState<*>,
    ) : this(first, second, fourth, third, 7)

    /**
     * Requires fourth to be a no-argument callback and third to be a MutableState; the case index
     * is still passed in by the caller.
     */
    constructor(
        first: Any?,
        third: MutableState<*>,
        second: Any?,
        fourth: () -> Unit,
        caseIndex: Int,
    ) : this(first, second, fourth, third, caseIndex)

    /**
     * Casts to plain classes throw ClassCastException at once on a wrong slot, but generic
     * arguments are erased. A state of the wrong element type therefore fails only later, where
     * its value is used.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val asyncAction = first as (Int?, String) -> Unit
                val mutableState = third as MutableState<Boolean>
                val dashboardWidget = second as DashboardWidget

                setBooleanState(mutableState, false)
                val definitionId = dashboardWidget.definitionId
                val text = fourth as String
                // definitionId may be null, and the action receives it unchanged together with the
                // text from fourth.
                asyncAction(definitionId, text)
            }

            1 -> {
                val assignedValues = third as SnapshotStateMap<String, String>
                // Marks with no entry in assignedValues are dropped. For example, marks A and B on
                // line L1 and C on L2, with A→"x" and C→"z", give the pairs (L1,"x") and (L2,"z").
                val markAssignments = (first as List<MarkUnit>).mapNotNull { markUnit ->
                    val assigned = assignedValues[markUnit.fieldKey()]
                    if (assigned != null) Pair(markUnit.groupKey, assigned) else null
                }
                // LinkedHashMap keeps lines in the order they first appear and values in mark
                // order, so the example above becomes {L1:[x], L2:[z]}.
                val mapAssigned = LinkedHashMap<String, MutableList<String>>()

                for (keyValuePair in markAssignments) {
                    mapAssigned.getOrPut(keyValuePair.first) { ArrayList() }.add(keyValuePair.second)
                }
                val consumer = second as (Map<String, List<String>>) -> Unit
                val clickCallback = fourth as () -> Unit
                // The grouped map is delivered before the click callback runs, so the callback can
                // rely on the assignments already being handed over.
                consumer(mapAssigned)
                clickCallback()
            }

            2 -> {
                val mutableState = third as MutableState<FloorBase>
                val floorBase = mutableState.value
                // Only a PrintFailed state carrying a non-null requestId starts the close. In any
                // other state a click does nothing.
                if (floorBase is PrintFailed) {
                    val requestId = floorBase.requestId
                    if (requestId != null) {
                        val coroutineScope = first as CoroutineScope
                        coroutineScope.launch {
                            // The same state object is passed on, cast to a nullable PrintFailed
                            // state, so runFloorClose can update or clear it.
                            runFloorClose(second as FloorViewModel, requestId, fourth as () -> Unit, floorBase, mutableState as MutableState<PrintFailed?>)
                        }
                    }
                }
            }

            // The text is trimmed before it is passed on. The fourth state is cleared only after
            // the callback returns, so the callback still sees its old value.
            3 -> {
                (first as (String, String) -> Unit)(
                    (second as StaffCartLine).cartKey(),
                    (third as MutableState<String>).value.trim(),
                )
                (fourth as MutableState<Any?>).value = null
            }

            // The dialog flag is cleared before the table action is sent. The action name is the
            // literal "release", and the last argument is null.
            4 -> {
                (third as MutableState<Boolean>).value = false
                (first as FloorViewModel).tableAction(
                    (second as FloorTable).id,
                    "release",
                    (fourth as FloorRole).id,
                    null,
                )
            }

            5 -> {
                val hookahProductSupplier = first as HookahProductSupplier?
                if (hookahProductSupplier == null) {
                    // Without a supplier there is nothing to add, so the click is ignored.
                    return
                }
                val hookahProduct = fourth as HookahProduct
                // The cart title is built from the brand name, a space and the product name.
                val replaceTitle = CertificationComposeHelpers.concat(
                    (third as HookahBrand).name,
                    " ",
                    hookahProduct.name,
                )
                val mutableStateFlow = (second as HookahShelfViewModel2).state

                // While an order is being sent, adding to the cart is refused. This check runs
                // once, before the update loop.
                if (mutableStateFlow.value.sending) {
                    return
                }

                // A new entry starts at quantity 1.0. An existing entry with the same key is
                // increased by 1 instead, so 2.0 becomes 3.0.
                val hookahCartEntry = HookahCartEntry(
                    hookahProduct,
                    replaceTitle,
                    hookahProductSupplier,
                    1.0,
                )
                var it: HookahOrdersState
                var sampleField: List<HookahCartEntry>

                // Same product and supplier already in the cart: bump its quantity, else append it.
                do {
                    // Re-reads the current state on every pass and rebuilds the cart from it;
                    // compareAndSet fails if another update landed in between, so the loop retries
                    // instead of overwriting that change. Any change to the cart also resets
                    // success (the order-sent flag).
                    it = mutableStateFlow.value
                    sampleField = it.cart
                    sampleField =
                        if (sampleField.any { entry -> entry.cartKey() == hookahCartEntry.cartKey() })
                            sampleField.map { entry ->
                                if (entry.cartKey() == hookahCartEntry.cartKey()) entry.copy(quantity = entry.quantity + 1) else entry
                            }
                        else
                            sampleField + hookahCartEntry
                } while (!mutableStateFlow.compareAndSet(it, it.copy(cart = sampleField, success = false)))
            }

            6 -> {
                (third as MutableState<Boolean>).value = false
                // A new list for the chosen day and position; every other field keeps its default.
                val draft = GLDraft(date = (second as LocalDate).toString(), positionId = (first as GLPosition).id)
                (fourth as MutableState<GLDraft>).value = draft
            }

            // The picker flag is cleared first, so the chooser is closed even when launching
            // fails.
            7 -> {
                val galleryLauncher = first as ManagedActivityResultLauncher<Any?, *>
                val pickVisualLauncher = third as MutableState<Boolean>
                pickVisualLauncher.value = false
                // runCatching turns any exception from launch into a result instead of a crash.
                val runCatching = kotlin.runCatching {
                    galleryLauncher.launch(v4_2.a())
                }
                // On failure, the message goes into the second state and the flag in the fourth is
                // raised, so the screen can show the error.
                if (runCatching.exceptionOrNull() != null) {
                    val state2 = second as MutableState<String>
                    val state = fourth as MutableState<Boolean>
                    val string = r5.b(
                        "Не удалось открыть галерею. Проверьте в настройках телефона, что приложению разрешён доступ к фото.",
                        "Couldn't open the gallery. Check in the phone settings that the app is allowed to access photos.",
                    )
                    state2.value = string
                    state.value = true
                }
            }

            8 -> {
                // The chosen time is compared as epoch milliseconds against
                // System.currentTimeMillis.
                val time = ((first as k0) as r0_2).d()
                // A time equal to now counts as past. If now is 1000, a value of 1000 is rejected
                // and 1001 is accepted.
                if (time <= System.currentTimeMillis()) {
                    val mutableState = third as MutableState<String>
                    val string = r5.b(
                        "Это время уже прошло — выберите время позже",
                        "That time has already passed — pick a later one",
                    )
                    mutableState.value = string
                } else {
                    val consumer = second as () -> Unit
                    val consumer2 = fourth as (Long) -> Unit
                    // The first callback runs before the second one receives the time.
                    consumer()
                    consumer2(time)
                }
            }

            9 -> {
                // Presets go through the same past-time check and callback order as the custom
                // time above.
                val time = (first as SchedulePreset).millis
                if (time <= System.currentTimeMillis()) {
                    val mutableState = third as MutableState<String>
                    val string = r5.b(
                        "Это время уже прошло — выберите время позже",
                        "That time has already passed — pick a later one",
                    )
                    mutableState.value = string
                } else {
                    val consumer = second as () -> Unit
                    val consumer2 = fourth as (Long) -> Unit
                    consumer()
                    consumer2(time)
                }
            }

            10 -> {
                val bottomTab = first as BottomTab
                val navHostController = fourth as Z_2
                // When there is no current destination, s is null and the branch always navigates.
                val s = second as S_2?
                // Re-selecting the tasks tab while already on it only bumps the counter.
                if (bottomTab.route == "tasks" && s?.S == "tasks") {
                    val counterState = (third as j0_2) as q0_2
                    counterState.e(counterState.d() + 1)
                } else {
                    // Any other tab, or tasks from a different destination, navigates by the tab's
                    // route through m.
                    val routeNavigator = RouteNavigator(
                        navHostController,
                        1,
                    )
                    navHostController.m(bottomTab.route, routeNavigator)
                }
            }

            11 -> {
                val state = third as State<ReportFillState>
                // Submission is blocked at the first failed upload field whose file list is
                // missing or empty. The second state is then set to true, and submitReport is not
                // called.
                for (fieldId in state.value.failedUploadFieldIds) {
                    if (state.value.fileFields[fieldId].isNullOrEmpty()) {
                        (second as MutableState<Boolean>).value = true
                        return
                    }
                }
                (first as EverydayReportViewModel).submitReport(
                    AuthInvokeWrapper(fourth as c4.a_2, 2)::a,
                )
            }

            else -> {
                // Any case index not matched above, including negative values or values from 12
                // upward, saves the task draft.
                val mutableState = third as MutableState<TaskDraft>
                val draft = mutableState.value
                val taskDetailViewModel = first as TaskDetailViewModel
                val task = second as Task
                val consumer = fourth as () -> Unit
                // While a save is in progress, a click does nothing.
                if (!taskDetailViewModel.uiState.value.isSaving) {
                    // Only the title is trimmed; the description and the other fields are sent as
                    // the draft holds them.
                    val title = draft.title.trim()
                    // Checklist items with blank text are dropped, and the rest keep their order.
                    val keysByValue = ArrayList<TaskChecklistItem>()
                    for (keyValuePair in draft.checklist) {
                        if (!keyValuePair.text.isBlank()) {
                            keysByValue.add(keyValuePair)
                        }
                    }
                    val updateTaskRequest = UpdateTaskRequest(
                        title = title,
                        description = draft.description,
                        priorityId = draft.priorityId,
                        assignedToId = draft.assignedToId,
                        deadlineDate = draft.deadlineIso,
                        attachments = draft.attachments,
                        checklist = keysByValue,
                        groupId = draft.groupId,
                    )
                    // The update runs in the view model's scope. It is not cancelled when the
                    // composable that created this action leaves the screen.
                    taskDetailViewModel.viewModelScope.launch(
                        block = UpdateTaskCoroutine(taskDetailViewModel, updateTaskRequest, draft, task, consumer, null),
                    )
                }
            }
        }
    }
}

/** A mark's field in the assignments map: its unit key. */
private fun MarkUnit.fieldKey(): String = key

/** Marks are grouped by their order line. */
private val MarkUnit.groupKey: String get() = lineId
