package ru.lorlavel.app.ui.hookah

import androidx.compose.material3.W8
import androidx.compose.material3.Z2_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.HookahShelfItem

/**
 * Confirm buttons of the shelf's dialogs and of the send-time pickers (ContentLambda variants 0,
 * 1, 4 and 5); each constructor fixes [kind] and the slots its branch reads back.
 */
@Suppress("UNCHECKED_CAST")
internal class ClickLambda : c4.a_2 {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    /** Recommend [item]: the reason typed in [reason], for the days in [days]; [shown] closes the dialog. */
    constructor(viewModel: HookahShelfViewModel, item: HookahShelfItem, reason: Any?, days: Any?, shown: Any?) {
        kind = 0; first = viewModel; second = item; third = reason; fourth = days; fifth = shown
    }

    /** Saves a recount: the shelf ids seen in [codes] for the shelf [version]; [error] is cleared first. */
    constructor(error: Any?, onDone: c4.a_2, version: String, codes: Set<*>, viewModel: HookahShelfViewModel) {
        kind = 1; first = viewModel; second = codes; third = version; fourth = onDone; fifth = error
    }

    /** Date confirm: the picked day with the time of day kept from [time], in [zone]. */
    constructor(date: Z2_2, onPick: c4.c_2, time: ZonedDateTime, zone: ZoneId, shown: Any?) {
        kind = 2; first = date; second = onPick; third = time; fourth = zone; fifth = shown
    }

    /** Time confirm: the day kept from [time], hour and minute from the picker, in [zone]. */
    constructor(onPick: c4.c_2, time: ZonedDateTime, picker: W8, zone: ZoneId, shown: Any?) {
        kind = 3; first = picker; second = onPick; third = time; fourth = zone; fifth = shown
    }

    override fun a(): Any {
        when (kind) {
            0 -> {
                val reason = (third as MutableState<Any?>).value as String
                val days = ((fourth as MutableState<Any?>).value as Number).toInt()
                (first as HookahShelfViewModel).setPromo((second as HookahShelfItem).id, true, reason.trim().ifEmpty { null }, days)
                (fifth as MutableState<Any?>).value = false
            }
            1 -> {
                (fifth as MutableState<Any?>).value = null
                val vm = first as HookahShelfViewModel
                // A save already running takes no second click.
                if (!vm.state.value.saving) {
                    vm.state.update { it.copy(saving = true, error = null) }
                    vm.viewModelScope.launch {
                        RecountSeenJob(vm, second as Set<Int>, third as String, fourth as () -> Unit)()
                    }
                }
            }
            2 -> {
                // A null selection keeps the value; the picker closes either way.
                val day = (first as Z2_2).b()
                if (day != null) {
                    val date = Instant.ofEpochMilli(day).atZone(ZoneOffset.UTC).toLocalDate()
                    val time = (third as ZonedDateTime).toLocalTime()
                    (second as c4.c_2).j(date.atTime(time).atZone(fourth as ZoneId).toInstant().toEpochMilli())
                }
                (fifth as MutableState<Any?>).value = false
            }
            else -> {
                val picker = first as W8
                val date = (third as ZonedDateTime).toLocalDate()
                val millis = date.atTime(LocalTime.of(picker.f(), picker.e.d())).atZone(fourth as ZoneId).toInstant().toEpochMilli()
                (second as c4.c_2).j(millis)
                (fifth as MutableState<Any?>).value = false
            }
        }
        return Unit
    }
}
