/*
 * Writes a value into one MutableState, with the kind of write chosen by caseIndex. Some cases
 * replace the value outright (strings, dates, a status, an int). Others filter or truncate a
 * string, edit a TaskDraft, or change one field of a TasksFilter. The caller must pair the index
 * with a state of the matching type, because every cast throws on a mismatch. Every branch returns
 * Unit.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.TasksFilter

/**
 * Indices 17 and above take the last branch, which stores the value as a String, the same as case
 * 10.
 */
class SalaryStateSetter(
    val caseIndex: Int,
    val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val s = value as String
                state.value = s
                return Unit
            }
            1 -> {
                val t = value as LocalDate
                state.value = t
                return Unit
            }
            2 -> {
                val t = value as LocalDate
                state.value = t
                return Unit
            }
            3 -> {
                val t = value as LocalDate
                state.value = t
                return Unit
            }
            4 -> {
                val s = value as String
                // Accept only digits, at most 5 characters
                var ok1 = true
                // Any character that is not a digit clears ok1. For example, "12a" fails here,
                // "123456" fails the length check, and "" passes both, because the loop never runs
                // and the length is 0.
                for (f in s) {
                    if (!Character.isDigit(f)) ok1 = false
                }
                // Rejected input leaves the previous value in place.
                if (ok1 && s.length <= 5) state.value = s
                return Unit
            }
            5 -> {
                val s = value as String
                // Keeps the first 300 characters; shorter text is stored as is.
                state.value = s.take(300)
                return Unit
            }
            6 -> {
                val t = value as TaskStatus
                state.value = t
                return Unit
            }
            7 -> {
                val update = value as (TaskDraft) -> TaskDraft
                // The update function receives the current draft, so state must already hold a
                // TaskDraft.
                state.value = update(state.value as TaskDraft)
                return Unit
            }
            8 -> {
                val a = value as TaskAttachment
                val d = state.value as TaskDraft
                // Drops every attachment whose url matches a's, so duplicates by url are all
                // removed. With no match, the list keeps the same contents.
                val remaining = (state.value as TaskDraft).attachments.filter { it.url != a.url }
                state.value = d.copy(attachments = remaining)
                return Unit
            }
            9 -> {
                val a = value as TaskAttachment
                val d = state.value as TaskDraft
                // Appends without checking for duplicates, so adding the same attachment twice
                // stores it twice.
                state.value = d.copy(attachments = d.attachments + a)
                return Unit
            }
            10 -> {
                val s = value as String
                state.value = s
                return Unit
            }
            11 -> {
                val f = state.value as TasksFilter
                // The value may be null, and null is written into assignedToId as is.
                state.value = f.copy(assignedToId = value as Int?)
                return Unit
            }
            12 -> {
                val f = state.value as TasksFilter
                state.value = f.copy(groupId = value as Int?)
                return Unit
            }
            13 -> {
                val f = state.value as TasksFilter
                state.value = f.copy(statusId = value as Int?)
                return Unit
            }
            14 -> {
                val f = state.value as TasksFilter
                state.value = f.copy(priorityId = value as Int?)
                return Unit
            }
            15 -> {
                val t = state.value as TasksFilter
                state.value = t.copy(isArchived = value as Boolean)
                return Unit
            }
            16 -> {
                val f = value as Int
                state.value = f
                return Unit
            }
            else -> {
                val s = value as String
                state.value = s
                return Unit
            }
        }
    }
}
