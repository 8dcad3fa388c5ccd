/*
 * Bundles several UI callbacks into one class whose a() runs a different action depending on kind,
 * a code set by each constructor. Each constructor stores its arguments in the five untyped
 * fields, and a() casts them back to the types that constructor put there, so what a field holds
 * depends on kind. The actions close dialogs through MutableState flags, call view model methods,
 * launch coroutines in a view model or caller scope, turn picker selections into epoch
 * milliseconds, or open an Android DatePickerDialog.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.material3.W8
import androidx.compose.material3.Z2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.dashboard.ClickHandler
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.messenger.CreateConversationAction
import ru.lorlavel.app.ui.salary.DatePickListener

// Click and picker callbacks, the action is chosen by kind.
internal class HookahCallback : c4.a_2 {
    /**
     * Picks the branch in a(). The fixed constructors set 1, 2, 3, 5, 6 or 7, and the general
     * constructor passes any value through; 7 and any other unmatched value reach the date dialog
     * branch.
     */
    private val kind: Int
    /**
     * These five fields get different types per kind, so a kind that does not match the stored
     * values makes a cast in a() fail at run time.
     */
    private val owner: Any?
    private val state: Any?
    private val extra: Any?
    private val payload: Any?
    private val target: Any?

    constructor(context: android.content.Context, date: LocalDate, minDate: LocalDate?, maxDate: LocalDate?, onPicked: (LocalDate) -> Unit) {
        // Fields are assigned without this. here because no parameter is named state, so the date
        // lands in the state field.
        kind = 7
        owner = context
        state = date
        extra = minDate
        payload = onPicked
        target = maxDate
    }

    /**
     * Keeps the picker state, the time-of-day source and the zone so that a() can merge a picked
     * day with an existing time.
     */
    constructor(pickerState: Z2_2, onPicked: (Long) -> Unit, zoned: ZonedDateTime, id: java.time.ZoneId, state: MutableState<Boolean>) {
        kind = 5
        owner = pickerState
        this.state = state
        extra = zoned
        payload = onPicked
        target = id
    }

    /**
     * Stores the view model in owner and the selected set in extra so that branch 2 can start a
     * recount job.
     */
    constructor(state: MutableState<*>, onSuccess: () -> Unit, text: String, set: Set<*>, vm: HookahShelfViewModel) {
        kind = 2
        owner = vm
        this.state = state
        extra = set
        payload = text
        target = onSuccess
    }

    /**
     * Keeps the original date so that branch 6 replaces only its time of day.
     */
    constructor(onPicked: (Long) -> Unit, initialDate: ZonedDateTime, timePickerState: W8, id: java.time.ZoneId, state: MutableState<Boolean>) {
        kind = 6
        owner = initialDate
        this.state = state
        extra = timePickerState
        payload = onPicked
        target = id
    }

    /**
     * This is the only constructor that takes kind from the caller, so branches 0 and 4 are
     * reached only through it.
     */
    constructor(owner: Any?, state: MutableState<*>, extra: MutableState<*>, payload: Any?, target: Function<*>, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.extra = extra
        this.payload = payload
        this.target = target
    }

    constructor(vm: HookahShelfViewModel, item: HookahShelfItem, state: MutableState<String>, extra: MutableState<Int>, dialogShown: MutableState<Boolean>) {
        kind = 1
        owner = vm
        this.state = state
        this.extra = extra
        payload = item
        target = dialogShown
    }

    /**
     * The template goes into owner and the target date into target, for use when branch 3 builds a
     * draft.
     */
    constructor(viewModel: ManagementViewModel, template: GLTemplate, position: GLPosition, date: LocalDate, state: MutableState<Boolean>, extra: MutableState<GLDraft?>) {
        kind = 3
        owner = template
        this.state = state
        this.extra = extra
        payload = position
        target = date
    }

    /**
     * Runs the action for kind and returns Unit as the Any result.
     */
    override fun a(): Any {
        when (kind) {
            0 -> {
                // Loading is set and the old error cleared before the launch, and
                // CommitSaveCoroutine gets both states so it can update them when the save ends.
                val loading = state as MutableState<Boolean>
                loading.value = true
                val error = extra as MutableState<Any?>
                error.value = null
                val callback = payload as Function1<*, *>
                val onDone = target as () -> Unit
                (owner as CoroutineScope).launch(block = CommitSaveCoroutine(callback as suspend () -> Unit, onDone, error as MutableState<String?>, loading))
            }

            1 -> {
                // The promo text comes from state and the amount from extra. Once setPromo is
                // called, the dialog flag in target is cleared.
                val id = (payload as HookahShelfItem).id
                val value = (state as MutableState<*>).value as String
                val amount = ((extra as MutableState<*>).value as Number).toInt()
                (owner as HookahShelfViewModel).setPromo(id, true, value, amount)
                (target as MutableState<Boolean>).value = false
            }

            2 -> {
                (state as MutableState<Any?>).value = null
                val vm = owner as HookahShelfViewModel
                val set = extra as Set<*>
                val text = payload as String
                val onSuccess = target as () -> Unit
                // The saving check stops a second RecountSeenJob from starting while one is
                // running, but state is cleared even when the launch is skipped.
                if (!vm.state.value.saving) {
                    vm.state.update { it.copy(saving = true, error = null) }
                    vm.viewModelScope.launch { RecountSeenJob(vm, set as Set<Int>, text, onSuccess)() }
                }
            }

            3 -> {
                (state as MutableState<Boolean>).value = false
                // The template becomes a fresh, non-template draft with no draftId, the chosen
                // position and the date in LocalDate's ISO-8601 text form.
                val draft = ManagementViewModel.mapTemplate(owner as GLTemplate)
                val id = (payload as GLPosition).id
                val date = (target as LocalDate).toString()
                val updated = draft.copy(draftId = null, isTemplate = false, date = date, positionId = id)
                (extra as MutableState<GLDraft?>).value = updated
            }

            4 -> {
                val typeState = state as State<String>
                val type = typeState.value
                // Only the type "group" reads a group name; every other type passes null.
                val groupName = if (typeState.value == "group") (extra as State<String>).value else null
                val ids = (payload as State<Set<Int>>).value.toList()
                val callback = target as Function<*>
                val handler = ClickHandler(callback as (Int?, Boolean?) -> Unit, 1)
                val mapper = HookahMappingFunction(24)
                val messenger = owner as ru.lorlavel.app.ui.messenger.MessengerViewModel
                messenger.viewModelScope.launch(block = CreateConversationAction(messenger, type, ids, groupName, handler, mapper))
            }

            // The dialog flag is cleared after this branch whether or not a day was selected, and
            // the callback runs only for a non-null selection.
            5 -> {
                val number = (owner as Z2_2).b()
                if (number != null) {
                    // The selected millis are read at UTC to get a calendar day, the time of day
                    // is taken from extra, and the result is resolved in the target zone. For
                    // example, with a time of 14:30 and a +03:00 zone, the result is 11:30 UTC on
                    // that day.
                    val date = java.time.Instant.ofEpochMilli(number.toLong()).atZone(java.time.ZoneOffset.UTC).toLocalDate()
                    val time = (extra as ZonedDateTime).toLocalTime()
                    val l = date.atTime(time).atZone(target as java.time.ZoneId).toInstant().toEpochMilli()
                    (payload as (Long) -> Unit)(l)
                }
                (state as MutableState<Boolean>).value = false
            }

            6 -> {
                val date = (owner as ZonedDateTime).toLocalDate()
                val w = extra as W8
                // LocalTime.of takes an hour and a minute, so the result has zero seconds and
                // keeps the day from initialDate.
                val time = LocalTime.of(w.f(), w.e.d())
                val l = date.atTime(time).atZone(target as java.time.ZoneId).toInstant().toEpochMilli()
                (payload as (Long) -> Unit)(l)
                (state as MutableState<Boolean>).value = false
            }

            else -> {
                val onPicked = payload as (LocalDate) -> Unit
                val listener = DatePickListener(onPicked)
                val date = state as LocalDate
                val year = date.year
                // DatePickerDialog counts months from 0, so LocalDate's month 1 becomes 0.
                val month = date.monthValue - 1
                val dayOfMonth = date.dayOfMonth
                val context = owner as android.content.Context
                val dialog = android.app.DatePickerDialog(context, listener, year, month, dayOfMonth)
                val date1 = extra as LocalDate?
                if (date1 != null) dialog.datePicker.minDate = date1.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                // The optional maximum date is stored in target, and when it is null the dialog
                // gets no upper limit.
                val date2 = target as LocalDate?
                if (date2 != null) dialog.datePicker.maxDate = date2.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                dialog.show()
            }
        }
        // The interface returns Any, so every branch ends by returning Unit.
        return Unit
    }
}
