/*
 * Derives a schedule entry's start and end minutes, its date and its position id, so that
 * isWithinShift can test a time against the shift's half-open minute range.
 */
package ru.lorlavel.app.ui.schedule

import com.google.android.gms.internal.mlkit_vision_barcode.v6
import java.time.LocalDate
import java.time.OffsetDateTime
import ru.lorlavel.app.data.model.Schedule
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class ShiftSchedule(
    val schedule: Schedule
) {
    @JvmField
    val startTime: String = schedule.shift.startTime

    val startMinute: Int = v6.c(schedule.shift.startTime)
    /**
     * An end at or before the start moves to the next day: a start of 1320 with an end of 360
     * gives 1800.
     */
    val endMinute: Int = v6.c(schedule.shift.endTime)
        .let { if (it <= startMinute) it + 1440 else it }

    val date: LocalDate? = runCatching { OffsetDateTime.parse(schedule.date.trim()).toLocalDate() }
        .recoverCatching { LocalDate.parse(schedule.date.trim().take(10)) }
        .getOrNull()

    val positionId: Int?
        get() = schedule.employee.position?.id

    // Проверка на включение в интервал смены с учетом ночных смен
    fun isWithinShift(timeInMinutes: Int, isNight: Boolean): Boolean {
        if (isNight) {
            var time = timeInMinutes
            // With a day start hour of 6, a time of 120 becomes 1560 and falls inside that shift.
            if (time < TaskTimeUtils.dayStartHourState.value * 60) {
                time += 24 * 60
            }
            return startMinute <= time && time < endMinute
        }
        return startMinute <= timeInMinutes && timeInMinutes < endMinute
    }
}
