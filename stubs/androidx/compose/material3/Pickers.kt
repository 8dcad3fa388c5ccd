// Part of the Compose stand-in: material3 DatePicker with DatePickerState (minified Z2_2) and SelectableDates (minified O6), TimePicker with TimePickerState (minified W8).
@file:JvmName("PickersKt")

package androidx.compose.material3

import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

/** Real-name DatePickerState; the same class as the minified `Z2_2`. */
typealias DatePickerState = Z2_2

/** Real-name TimePickerState; the same class as the minified `W8`. */
typealias TimePickerState = W8

/** Minified SelectableDates: [a] is isSelectableDate (UTC midnight of the day, in milliseconds). */
interface O6 {
    fun a(utcTimeMillis: Long): Boolean
}

/** The day picked, as UTC midnight in milliseconds ([b] reads it); [selectableDates] limits the choice. */
class Z2_2(initialSelectedDateMillis: Long? = null, val selectableDates: O6? = null) {
    var selectedDateMillis: Long? by mutableStateOf(initialSelectedDateMillis)

    fun b(): Long? = selectedDateMillis
}

/** The time picked: [f] reads the hour, [e] holds the minute. */
class W8(initialHour: Int = 0, initialMinute: Int = 0) {
    private val hourState = q0_2(initialHour)

    @JvmField
    val e = q0_2(initialMinute)

    fun f(): Int = hourState.d()

    internal fun set(hour: Int, minute: Int) {
        hourState.e(hour)
        e.e(minute)
    }
}

/**
 * A calendar: a "date_picker" node whose value is the picked day (yyyy-MM-dd, or empty);
 * typing a day into it picks that day, unless the state's selectable dates refuse it.
 */
fun DatePicker(state: Z2_2, modifier: Modifier = Modifier) {
    val day = state.selectedDateMillis?.let { java.time.Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString() }
    val pick: (String) -> Unit = { typed ->
        val millis = parseOrNull { LocalDate.parse(typed.trim()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }
        if (millis != null && state.selectableDates?.a(millis) != false) state.selectedDateMillis = millis
    }
    currentComposer.emitNode("date_picker", modifier, mapOf(ScreenNode.VALUE to (day ?: ""), ScreenNode.ON_VALUE_CHANGE to pick))
}

/** A clock: a "time_picker" node whose value is the picked time (HH:mm); typing a time into it picks that time. */
fun TimePicker(state: W8, modifier: Modifier = Modifier) {
    val pick: (String) -> Unit = { typed ->
        parseOrNull { LocalTime.parse(typed.trim().padStart(5, '0')) }?.let { state.set(it.hour, it.minute) }
    }
    val shown = "%02d:%02d".format(state.f(), state.e.d())
    currentComposer.emitNode("time_picker", modifier, mapOf(ScreenNode.VALUE to shown, ScreenNode.ON_VALUE_CHANGE to pick))
}

private inline fun <T> parseOrNull(parse: () -> T): T? = try {
    parse()
} catch (e: DateTimeParseException) {
    null
}
