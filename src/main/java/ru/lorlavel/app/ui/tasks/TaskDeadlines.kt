package ru.lorlavel.app.ui.tasks

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The task form's deadline presets, as the ISO local date-time the draft stores (TaskDraft.deadlineIso). */
object TaskDeadlines {
    private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val SHOWN = DateTimeFormatter.ofPattern("dd.MM HH:mm")

    /** The deadline [dayOffset] days from today at [hour]:00, e.g. (0, 18) today 18:00, (1, 12) tomorrow 12:00. */
    @JvmStatic
    fun deadlineAt(dayOffset: Long, hour: Int): String =
        LocalDate.now().plusDays(dayOffset).atTime(hour, 0).format(ISO)

    /** [deadline] as the chip shows it ("dd.MM HH:mm"); a value that does not parse is shown as it is. */
    @JvmStatic
    fun formatDeadline(deadline: String): String =
        runCatching { LocalDateTime.parse(deadline.take(19)).format(SHOWN) }.getOrDefault(deadline)
}
