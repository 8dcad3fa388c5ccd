/*
 * Builds moments and readable labels for scheduling, always working in the zone from
 * TaskTimeUtils.getTimeZone().
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

internal object ScheduleTimeUtils {

    /**
     * Keeps only the calendar date of epochMillis in that zone, then moves to the given hour with
     * zero minutes; e.g. 23:30 on 5 March, daysToAdd 1, hour 9 gives 09:00 on 6 March.
     */
    fun epochMillisAtDayAndHour(epochMillis: Long, daysToAdd: Long, hour: Int): Long {
        return Instant.ofEpochMilli(epochMillis)
            .atZone(TaskTimeUtils.getTimeZone())
            .toLocalDate()
            .plusDays(daysToAdd)
            .atTime(hour, 0)
            .atZone(TaskTimeUtils.getTimeZone())
            .toInstant()
            .toEpochMilli()
    }

    /** A preset's moment as the picker rows show it, e.g. "tomorrow at 09:00". */
    fun format(epochMillis: Long): String = formatScheduledTime(epochMillis)

    fun formatScheduledTime(epochMillis: Long): String {
        val now = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(TaskTimeUtils.getTimeZone())
        val target = Instant.ofEpochMilli(epochMillis).atZone(TaskTimeUtils.getTimeZone())
        val time = DateTimeFormatter.ofPattern("HH:mm", AppLocale.getLocale()).format(target)
        // Days are counted between calendar dates, not 24-hour spans: now 23:50 and target 00:10
        // next day gives 1, so "tomorrow".
        val days = ChronoUnit.DAYS.between(now.toLocalDate(), target.toLocalDate())
        return when {
            days == 0L -> r5.c("сегодня в %s", "today at %s", time)
            days == 1L -> r5.c("завтра в %s", "tomorrow at %s", time)
            else -> {
                // Past targets and those two or more days ahead fall here; the year is shown only
                // when it differs from the current one.
                val date = DateTimeFormatter.ofPattern(if (target.year == now.year) "d MMM" else "d MMM yyyy", AppLocale.getLocale()).format(target)
                r5.c("%s в %s", "%s at %s", date, time)
            }
        }
    }
}
