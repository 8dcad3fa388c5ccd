/*
 * Checks task rules that need no screen. It covers which status the tasks state picks as the
 * finishing one, when a draft counts as valid, and which feed section a task falls in by its
 * status and deadline. A second test checks that a detail view model leaves the task alone and
 * reports the refusal when the server rejects a delete or a status change. The helpers build
 * statuses and tasks where only the fields these rules read vary.
 */
package ru.lorlavel.app.ui.tasks

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskGroup
import ru.lorlavel.app.data.model.TaskPriority
import ru.lorlavel.app.data.model.TaskStatus

/** The rules the task jobs rest on: the finishing status, the draft's required fields, the feed's sections, refusals. */
@RunWith(RobolectricTestRunner::class)
class TaskRulesTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    /**
     * The remaining constructor slots are filled from the id and the code, so two statuses differ
     * only in what the test passes.
     */
    private fun status(id: Int, code: String, final: Boolean) = TaskStatus(id, code, code, id, final)

    /**
     * Every other field is fixed, so a task's section depends only on the status and deadline
     * given here.
     */
    private fun task(status: TaskStatus, deadline: String?) = Task(1, "t", null, deadline, null, null, false, TaskGroup(1, "g", null),
        status, TaskPriority(1, "p", 1), Employee(1, "e", null, null, null, null, null), null, null, null, null)

    @Test
    fun theFinishingStatusTheDraftsRequiredFieldsAndTheFeedSections() {
        val open = status(1, "CREATED", false)
        val cancelled = status(4, "CANCELLED", true)
        val archived = status(5, "ARCHIVED", true)
        // With COMPLETED present it is chosen even though ARCHIVED follows it. Without it ARCHIVED
        // is chosen, and CANCELLED is never picked although it is final. With neither, the result
        // is null.
        fun finishing(vararg s: TaskStatus) = TasksUiState().copy(statuses = s.toList()).defaultStatus?.code
        assertEquals("COMPLETED", finishing(open, cancelled, status(3, "COMPLETED", true), archived))
        assertEquals("ARCHIVED", finishing(open, cancelled, archived))
        assertNull(finishing(open, cancelled))

        // A title of only spaces fails like a missing one, and the group and the priority are each
        // required.
        assertFalse(TaskDraft(title = "  ", groupId = 1, priorityId = 1).isValid)
        assertFalse(TaskDraft(title = "Полки", priorityId = 1).isValid)
        assertFalse(TaskDraft(title = "Полки", groupId = 1).isValid)
        assertTrue(TaskDraft(title = "Полки", groupId = 1, priorityId = 1).isValid)

        // Deadlines are built in the zone the tasks code uses, so they are measured from the same
        // now. One hour past is overdue, two days ahead is soon and nine days ahead is later. A
        // final status counts as done even when its deadline has passed.
        val zone = TaskTimeUtils.getTimeZone()
        val now = java.time.ZonedDateTime.now(zone)
        assertEquals(TaskItem.OVERDUE, TaskItem.of(task(open, now.minusHours(1).toOffsetDateTime().toString())))
        assertEquals(TaskItem.SOON, TaskItem.of(task(open, now.plusDays(2).toOffsetDateTime().toString())))
        assertEquals(TaskItem.LATER, TaskItem.of(task(open, now.plusDays(9).toOffsetDateTime().toString())))
        assertEquals(TaskItem.NO_DEADLINE, TaskItem.of(task(open, null)))
        assertEquals(TaskItem.DONE, TaskItem.of(task(cancelled, now.minusDays(3).toOffsetDateTime().toString())))
    }

    @Test
    fun aRefusedDeleteOrStatusKeepsTheTaskAndShowsWhy() {
        app.logIn()
        val c = app.component
        val api = c.authApi.get()
        // Ivan, a waiter, on a task Anna created.
        val vm = TaskDetailViewModel(api, c.preferencesStorage.get(), c.module.context, SavedStateHandle(mapOf("taskId" to 1)))
        assertTrue(app.waitUntil { vm.uiState.value.task != null })
        var left = false
        // The continuation is invoked directly. The server refuses the delete with 403, the leave
        // callback is never called, and the task can still be fetched.
        runBlocking { DoneRequestContinuation(vm) { left = true }() }
        assertFalse(left)
        assertEquals("HTTP 403", vm.uiState.value.error)
        assertEquals(1, runBlocking { api.getTask(1) }.id)

        var result: Boolean? = null
        // Moving to status 99 reports false through the callback, and the task keeps status 1.
        runBlocking { UpdateStatusContinuation(vm, 99) { result = it }() }
        assertEquals(false, result)
        assertEquals(1, vm.uiState.value.task!!.status.id)
    }
}
