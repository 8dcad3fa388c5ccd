package ru.lorlavel.app.ui.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.certification.concatThree
import ru.lorlavel.app.ui.common.AppLocale
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object TaskTimeUtils {

    /**
     * Defaults until setTimeZone or setDayStartHour change them. Held as Compose state so readers
     * of these values recompose when they change.
     */
    val timeZoneState: MutableState<ZoneId> = mutableStateOf(ZoneId.of("Europe/Moscow"))
    val dayStartHourState: MutableState<Int> = mutableStateOf(6)

    fun formatRelativeDate(dateTime: String?): String {
        val zonedDateTime = parseZoned(dateTime) ?: return "—"
        val now = ZonedDateTime.now(getTimeZone())
        val timeStr = createFormatter("HH:mm").format(zonedDateTime)
        // Counts calendar dates in the configured zone, not 24-hour spans. 23:50 to 00:10 the next
        // day is 1, so it reads "Tomorrow". Past dates give negative values and fall to the plain
        // date.
        val days = ChronoUnit.DAYS.between(now.toLocalDate(), zonedDateTime.toLocalDate())
        return when (days) {
            0L -> r5.c("Сегодня до %s", "Today by %s", timeStr)
            1L -> r5.c("Завтра в %s", "Tomorrow at %s", timeStr)
            else -> createFormatter("d MMMM").format(zonedDateTime).concatThree(", ", timeStr)
        }
    }

    fun formatDuration(start: Instant, end: Instant): String {
        val minutes = ChronoUnit.MINUTES.between(start, end)
        // Example: 1505 minutes gives 1 d 1 h 5 m. The day branch shows "1 d 1 h" and drops the
        // minutes.
        val days = minutes / 1440
        val hours = (minutes % 1440) / 60
        // Leftover minutes are only shown when the total is under one day.
        val remainingMinutes = minutes % 60
        
        val dayStr = r5.b("дн", "d")
        val hourStr = r5.b("ч", "h")
        val minStr = r5.b("м", "m")
        
        // Spans under a minute, or negative ones where end is before start, show as 1 minute.
        return when {
            days >= 1 -> if (hours > 0) "$days $dayStr $hours $hourStr" else "$days $dayStr"
            hours >= 1 -> if (remainingMinutes > 0) "$hours $hourStr $remainingMinutes $minStr" else "$hours $hourStr"
            else -> "${remainingMinutes.coerceAtLeast(1)} $minStr"
        }
    }

    fun setTimeZone(timeZone: String?) {
        // A blank or unknown zone id keeps the current zone, with no error.
        if (timeZone.isNullOrBlank()) return
        runCatching { ZoneId.of(timeZone) }
            .onSuccess { timeZoneState.value = it }
    }

    fun setDayStartHour(hour: Int?) {
        // A null or out-of-range hour leaves the current day start unchanged.
        if (hour == null || hour !in 0..23) return
        dayStartHourState.value = hour
    }

    fun parseInstant(value: String?): Instant? {
        if (value.isNullOrBlank()) return null
        // Tries a full timestamp with offset first, then a local date-time read in the configured
        // zone, then the first 10 characters as a date at midnight. Unparseable input returns
        // null.
        return runCatching { OffsetDateTime.parse(value).toInstant() }
            .recoverCatching { LocalDateTime.parse(value).atZone(getTimeZone()).toInstant() }
            .recoverCatching { LocalDate.parse(value.take(10)).atStartOfDay(getTimeZone()).toInstant() }
            .getOrNull()
    }

    fun createFormatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, AppLocale.getLocale()).withZone(getTimeZone())

    fun getTimeZone(): ZoneId = timeZoneState.value

    /** The venue's time zone, as the floor's history reads it. */
    val zoneId: ZoneId get() = timeZoneState.value

    fun isoDateAtHour(daysFromToday: Long, hour: Int): String {
        val date = LocalDate.now(getTimeZone()).plusDays(daysFromToday)
        val instant = date.atTime(hour, 0).atZone(getTimeZone()).toOffsetDateTime()
        return instant.toString()
    }

    // Hours before the day start hour still count as part of the previous day.
    fun getMinutesSinceDayStart(): Int {
        val now = ZonedDateTime.now(getTimeZone())
        val currentHour = now.hour
        val currentMinutes = currentHour * 60 + now.minute
        val dayStartHour = dayStartHourState.value
        // Before the day start hour, 24 h is added so the count continues from the previous day.
        // Example with start 6: 03:30 gives 210 + 1440 = 1650.
        return if (currentHour < dayStartHour) currentMinutes + 24 * 60 else currentMinutes
    }

    fun getTaskStatus(date: String?, noTime: Boolean): TaskDueStatus {
        val zonedDateTime = parseZoned(date) ?: return TaskDueStatus.NONE
        val now = ZonedDateTime.now(getTimeZone())
        
        // Date-only tasks are never OVERDUE. A past date counts as TODAY.
        if (noTime) {
            val days = ChronoUnit.DAYS.between(now.toLocalDate(), zonedDateTime.toLocalDate())
            return if (days <= 0) TaskDueStatus.TODAY else TaskDueStatus.LATER
        }

        // Timed tasks are compared to the exact instant, so earlier today is OVERDUE, not TODAY.
        return if (zonedDateTime.toInstant() < now.toInstant()) {
            TaskDueStatus.OVERDUE
        } else {
            val days = ChronoUnit.DAYS.between(now.toLocalDate(), zonedDateTime.toLocalDate())
            when {
                days <= 0 -> TaskDueStatus.TODAY
                // One to three calendar days ahead.
                days <= 3 -> TaskDueStatus.SOON
                else -> TaskDueStatus.LATER
            }
        }
    }

    // Before the day start hour the previous calendar day is still the current one.
    fun getTaskDay(): LocalDate {
        val now = ZonedDateTime.now(getTimeZone())
        val today = now.toLocalDate()
        // Example with start hour 6: at 02:00 on the 10th this returns the 9th.
        return if (now.hour < dayStartHourState.value) today.minusDays(1) else today
    }

    fun parseZoned(value: String?): ZonedDateTime? = parseInstant(value)?.atZone(getTimeZone())
}
