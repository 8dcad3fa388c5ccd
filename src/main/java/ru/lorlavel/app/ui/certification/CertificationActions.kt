/*
 * Packs many UI callbacks into one no-argument function object, selected by an integer kind and
 * fed by three untyped captured values. invoke() casts those values back to the types its kind
 * expects and then does one of three things. It writes Compose MutableState holders, replaces a
 * view model's state value with a modified copy, or calls a passed-in callback or launches a
 * coroutine block on a view model's or given scope. The types are checked only when invoke() runs,
 * so a kind paired with values of the wrong runtime type fails with a ClassCastException at tap
 * time rather than at construction.
 */
package ru.lorlavel.app.ui.certification

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.cache.supply.AppActionSupplier
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.EverydayReportFile
import ru.lorlavel.app.data.model.FloorMenuItem
import ru.lorlavel.app.data.model.FloorRole
import ru.lorlavel.app.data.model.FloorZone
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.GuestMatch
import ru.lorlavel.app.data.model.HookahShelfBrand
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfScan
import ru.lorlavel.app.data.model.OnboardingFolder
import ru.lorlavel.app.data.model.PlanTask
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.data.model.UnavailabilityReason
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.auth.AuthInvokeWrapper
import ru.lorlavel.app.ui.checklists.ChecklistViewModel
import ru.lorlavel.app.ui.checklists.SubmitChecklistCoroutine
import ru.lorlavel.app.ui.dashboard.setBooleanState
import ru.lorlavel.app.ui.floor.FloorBase
import ru.lorlavel.app.ui.floor.FloorNoneValue
import ru.lorlavel.app.ui.floor.FloorSendCoroutine
import ru.lorlavel.app.ui.floor.FloorViewModel
import ru.lorlavel.app.ui.floor.PrintFailed
import ru.lorlavel.app.ui.floor.SendingState
import ru.lorlavel.app.ui.floor.StaffCartLine
import ru.lorlavel.app.ui.guests.GuestSearchViewModel
import ru.lorlavel.app.ui.guests.LoadGuestCardContinuation
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import ru.lorlavel.app.ui.hookah.PackScanEntry
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.notifications.RefreshNotificationsEffect
import ru.lorlavel.app.ui.reports.CustomFieldRow
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.schedule.CreateUnavailabilityAction
import ru.lorlavel.app.ui.schedule.DeleteUnavailabilityAction
import ru.lorlavel.app.ui.schedule.ScheduleActionHandler2
import ru.lorlavel.app.ui.schedule.ScheduleViewModel2
import ru.lorlavel.app.ui.schedule.cardCornerRadius
import ru.lorlavel.app.ui.tasks.DoneRequestContinuation
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.UpdateStatusContinuation

class CertificationActions : () -> Unit {
    // One invoke() body per call site, selected by kind; the three captured values
    // are stored untyped and cast back in each case.
    val kind: Int
    val owner: Any?
    val target: Any?
    val value: Any?

    constructor(
        owner: Any?,
        target: Any?,
        value: Any?,
        kind: Int,
    ) {
        // This constructor stores every value exactly as given. The caller is responsible for
        // passing values whose runtime types match the casts of the chosen kind.
        this.kind = kind
        this.owner = owner
        this.target = target
        this.value = value
    }

    /**
     * Stores the same fields as the first constructor, but with kind first and value typed as
     * String?. That suits the kinds that cast value to String, such as 0, 10, 12, 14 and 23.
     */
    constructor(
        kind: Int,
        owner: Any?,
        target: Any?,
        value: String?,
    ) {
        this.kind = kind
        this.owner = owner
        this.value = value
        this.target = target
    }

    override fun invoke() {

        // Any kind outside 0 to 28 falls through to the else branch, which treats the captured
        // values as a task status change.
        when (kind) {
            0 -> {
                // Records a single-choice answer by adding a question id to option pair to the
                // answers map, which overwrites any earlier answer for that question. For example,
                // answers {5:"a"} with question 5 and option "b" becomes {5:"b"}.
                val question = (target as CertificationQuestion).id
                val vm = owner as CertificationViewModel
                val optionId = value as String
                val st = vm.formMutableState.value
                vm.formMutableState.value = st.copy(
                    answers = st.answers + (question to optionId),
                )
            }
            1 -> {
                // When the user or its employee name is null, the staff name falls back to the
                // value of r5.b with the two fixed labels.
                val success = owner as User?
                val staffName = success?.employee?.name ?: r5.b(
                    "Сотрудник",
                    "Employee",
                )
                val onDone = AppActionSupplier(value as Context, 4)
                val vm = target as ChecklistViewModel
                val ui = vm.uiState.value
                val checklist = ui.checklist
                // Submission starts only when the current UI state holds a checklist; with a null
                // checklist the call does nothing.
                if (checklist != null) {
                    vm.viewModelScope.launch(
                        block = SubmitChecklistCoroutine(vm, ui, checklist, staffName, onDone, null),
                    )
                }
            }
            2 -> {
                val isChecked = value as MutableState<Boolean>
                // Kinds 2 and 3 both clear their dialog flag before reporting an id through the
                // owner callback. Kind 2 goes through setBooleanState, while kind 3 assigns the
                // value directly.
                setBooleanState(isChecked, false)
                val id = (target as DashboardWidget).definitionId
                (owner as (Int?) -> Unit)(id)
            }
            3 -> {
                val isChecked = value as MutableState<Boolean>
                isChecked.value = false
                val id = (target as FloorZone).id
                (owner as (Int?) -> Unit)(id)
            }
            4 -> {
                val menuItem = target as FloorMenuItem
                val id = menuItem.iikoId
                // Toggles the selection. If the current selection (value) equals this item's
                // iikoId, null is passed to clear it; otherwise the item's id is passed. For
                // example, with value "x", item "x" yields null and item "y" yields "y".
                val targetGroup = if (value == id) null else menuItem.iikoId
                (owner as (String?) -> Unit)(targetGroup)
            }
            5 -> {
                val selected = owner as MutableState<Any?>
                val name = target as MutableState<String>
                val count = value as MutableState<Boolean>
                // Resets all three holders: the selection to an empty list, the text to an empty
                // string, and the flag to false.
                selected.value = emptyList<Any?>()
                name.value = ""
                count.value = false
            }
            6 -> {
                val vm = target as MutableState<FloorBase>
                val prev = vm.value
                // A retry applies only when the state is PrintFailed; any other state makes this
                // branch a no-op.
                val failed = prev as? PrintFailed ?: return
                // Without a requestId there is nothing to resend, so the state returns to
                // FloorNoneValue and nothing is launched.
                val printer = failed.requestId ?: run {
                    vm.value = FloorNoneValue
                    return
                }
                // The state switches to SendingState before the launch. The coroutine then
                // receives the same holder together with the failed entry and the printer id.
                vm.value = SendingState(failed.print)
                (owner as CoroutineScope).launch(
                    block = FloorSendCoroutine(value as FloorViewModel, printer, failed, vm, null),
                )
            }
            7 -> {
                val qty = owner as StaffCartLine
                // Copies the line's comment into the text holder and stores the line itself in the
                // second holder.
                val text = qty.comment
                (target as MutableState<String?>).value = text
                (value as MutableState<StaffCartLine?>).value = qty
            }
            8 -> {
                val member = value as MutableState<Boolean>
                // Closes the dialog flag first, then hands the role to the owner callback.
                member.value = false
                val role = target as FloorRole
                (owner as (FloorRole) -> Unit)(role)
            }
            9 -> {
                val focusManager = owner as FocusManager
                // Clears focus before the guest card for the match's guestId is loaded on the view
                // model's scope.
                focusManager.clearFocus()
                val invalidGuestDto = value as GuestMatch
                val jobType = invalidGuestDto.guestId
                val success = target as GuestSearchViewModel
                success.viewModelScope.launch(
                    block = LoadGuestCardContinuation(success, jobType, null),
                )
            }
            10 -> {
                val dto = owner as HookahShelfItem
                val status = dto.status
                val status2 = value as String
                // A status operation starts only when the chosen status differs from the item's
                // current one. For example, current "a" with chosen "a" sends nothing, while
                // chosen "b" calls startOperation(id, "status", {"status":"b"}).
                if (status != status2) {
                    val id = dto.id
                    val zoneId = target as HookahShelfViewModel
                    zoneId.startOperation(id, "status", mapOf("status" to status2))
                }
            }
            11 -> {
                val dto = owner as HookahShelfItem
                // A promoted item is demoted directly through setPromo. An unpromoted one only
                // sets the boolean holder to true and does not call the view model.
                if (dto.promoted) {
                    val id = dto.id
                    (target as HookahShelfViewModel).setPromo(id, false, null, null)
                } else {
                    (value as MutableState<Boolean?>).value = true
                }
            }
            12 -> {
                val batches = owner as MutableState<List<PackScanEntry>>
                val current = batches.value
                
                // Rebuilds the list in the same order and size. Every entry whose code equals
                // value gets its response replaced by a "bound" HookahShelfScan, and all other
                // entries are kept as they are.
                val id = ArrayList<PackScanEntry>(current.size)
                for (zone in current) {
                    id.add(
                        if (zone.code == value as String) {
                            zone.copy(
                                response = HookahShelfScan(
                                    "bound",
                                    null,
                                    null,
                                ),
                            )
                        } else {
                            zone
                        },
                    )
                }
                // The updated list is published first, and then the code holder is cleared to
                // null.
                batches.value = id
                (target as MutableState<String?>).value = null
            }
            13 -> {
                // Stores the brand id in the first holder and clears the second holder.
                val id = (owner as HookahShelfBrand).id
                (target as MutableState<String?>).value = id
                (value as MutableState<String?>).value = null
            }
            14 -> {
                val showDevicePicker = target as MutableState<Boolean>
                // Closes the picker, then passes the chosen string to the owner callback.
                showDevicePicker.value = false
                (owner as (String) -> Unit)(value as String)
            }
            15 -> {
                val gid = (target as GLPosition).id
                // A null template passes null as the second argument, alongside the position id.
                val m = value as GLTemplate?
                val menuProductId = m?.id
                (owner as (Int?, Int?) -> Unit)(gid, menuProductId)
            }
            16 -> {
                val selectedTemplate = owner as (ScheduledMessage) -> Unit
                // Delivers the message to the callback first, then clears the selected-message
                // holder.
                selectedTemplate(target as ScheduledMessage)
                (value as MutableState<ScheduledMessage?>).value = null
            }
            17 -> {
                // Launches the refresh on the owner scope rather than on the view model's scope,
                // passing in the view model and the state holder.
                val lifecycleScope = target as NotificationsViewModel
                (owner as CoroutineScope).launch(
                    block = RefreshNotificationsEffect(lifecycleScope, value as MutableState<Any?>, null),
                )
            }
            18 -> {
                // Passes the folder id together with the captured ArrayList, unchanged.
                val success = target as OnboardingFolder
                (owner as (Int?, ArrayList<*>) -> Unit)(
                    success.id,
                    value as ArrayList<*>,
                )
            }
            19 -> {
                (value as MutableState<Any?>).value = null
                val id = (target as PlanTask).id
                (owner as (Int?) -> Unit)(id)
            }
            20 -> {
                val id = (target as EverydayReportField).id
                val id2 = (value as CustomFieldRow).id
                val vm = owner as EverydayReportViewModel
                val state = vm.mutableUiState.value
                // Removes every row with the given id from this field's custom rows and rewrites
                // the map entry; a field with no rows gains an empty list. For example,
                // {3:[r1,r2]} with field 3 and row r2 becomes {3:[r1]}.
                val existing = state.customRows[id] ?: emptyList()
                val updated = existing.filterNot { it.id == id2 }
                vm.mutableUiState.value = state.copy(
                    customRows = state.customRows + (id to updated),
                )
            }
            21 -> {
                val id = (target as EverydayReportField).id
                val key = (value as EverydayReportFile).key
                val vm = owner as EverydayReportViewModel
                val state = vm.mutableUiState.value
                // Removes every file with the given key from the field, and also drops the field
                // from failedUploadFieldIds. The failure marker is cleared even when other files
                // remain.
                val existing = state.fileFields[id] ?: emptyList()
                val updated = existing.filterNot { it.key == key }
                vm.mutableUiState.value = state.copy(
                    fileFields = state.fileFields + (id to updated),
                    failedUploadFieldIds = state.failedUploadFieldIds - id,
                )
            }
            22 -> {
                val screenState = target as MutableState<Boolean>
                screenState.value = false
                // Hides the holder's flag, wraps the value callback in an AuthInvokeWrapper with
                // kind 1, and passes that wrapper to submitReport.
                val wrapper = AuthInvokeWrapper(value as () -> Unit, 1)
                (owner as EverydayReportViewModel).submitReport(wrapper)
            }
            23 -> {
                val handler = ScheduleActionHandler2(0, target as (Any?) -> Unit)
                val vm = owner as ScheduleViewModel2
                val note = value as String
                val state = vm.uiState.value
                // Creation needs both a colleagueId and a non-empty selection; if either is
                // missing, the branch returns without launching anything.
                val colleagueId = vm.colleagueId ?: return
                if (state.selected.isEmpty()) return
                vm.viewModelScope.launch(
                    block = CreateUnavailabilityAction(vm, colleagueId, state, handler, note, null),
                )
            }
            24 -> {
                val id = (target as Unavailability).id
                val vm = owner as ScheduleViewModel2
                // launch returns at once, so the holder below is cleared before the deletion
                // coroutine has done any work.
                vm.viewModelScope.launch(
                    block = DeleteUnavailabilityAction(vm, id, null),
                )
                val balanceSnapshot = cardCornerRadius
                (value as MutableState<Any?>).value = null
            }
            25 -> {
                val chipState = owner as (UnavailabilityReason) -> Unit
                val marketplaceApi = target as UnavailabilityReason
                chipState(marketplaceApi)
                // The reason always goes to the chip callback. The value callback runs only for
                // reasons other than OTHER, so choosing OTHER leaves that step out.
                if (marketplaceApi != UnavailabilityReason.OTHER) {
                    (value as () -> Unit)()
                }
            }
            26 -> {
                val destination = ArrayList<Any?>()
                for (step in target as List<*>) {
                    // Copies the list without any item whose id equals the removed item's id.
                    // Every element must be a TaskChecklistItem, or the cast fails.
                    if ((step as TaskChecklistItem).id != (value as TaskChecklistItem).id) {
                        destination.add(step)
                    }
                }
                (owner as (List<Any?>) -> Unit)(destination)
            }
            27 -> {
                val enabled = value as MutableState<Boolean>
                // Clears the flag, then passes the target status to the owner callback.
                enabled.value = false
                (owner as (TaskStatus) -> Unit)(target as TaskStatus)
            }
            28 -> {
                val pendingPhoto = value as MutableState<Boolean>
                // Clears the flag before the done request is launched with the target callback.
                pendingPhoto.value = false
                val vm = owner as TaskDetailViewModel
                val onAttach = target as () -> Unit
                vm.viewModelScope.launch(
                    block = DoneRequestContinuation(vm, onAttach, null),
                )
            }
            else -> {
                // The status update is launched first, and the holder is cleared immediately
                // afterwards without waiting for the coroutine.
                val targetCode = (target as TaskStatus).id
                val vm = owner as TaskDetailViewModel
                vm.viewModelScope.launch(
                    block = UpdateStatusContinuation(vm, targetCode, null, null),
                )
                (value as MutableState<Any?>).value = null
            }
        }
    }
}
