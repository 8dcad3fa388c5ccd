package ru.lorlavel.app.ui.schedule

import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.CreateUnavailabilityRequest
import ru.lorlavel.app.data.model.UnavailabilityReason

/**
 * The team schedule (J18a) and my days off (J18b) through their view models against the
 * replacement server, begun behind the licence check with Ivan's stored session.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    private val app = AppHarness()
    private val api get() = app.component.authApi.get()

    @After
    fun tearDown() = app.close()

    private fun until(what: String, condition: () -> Boolean) = assertTrue(what, app.waitUntil(15_000, condition))
    private fun until(vm: ScheduleViewModel2, condition: () -> Boolean) = until(vm.uiState.value.toString(), condition)

    @Test
    fun theTeamsShiftsByPeriodAndPosition() {
        app.logIn()
        val vm = ScheduleViewModel(api, app.component.preferencesStorage.get())
        until("the month and the positions load") { !vm.uiStateFlow.value.isLoading && vm.uiStateFlow.value.schedules.isNotEmpty() && vm.uiStateFlow.value.positions.isNotEmpty() }
        val month = vm.uiStateFlow.value.anchorDate.withDayOfMonth(1)
        val served = runBlocking { api.getSchedule(month.minusDays(7).toString(), month.plusMonths(1).plusDays(7).toString()) }
        assertEquals(served.map { it.id }.toSet(), vm.uiStateFlow.value.schedules.map { it.id }.toSet())
        // The owner's position is hidden from the schedule.
        assertFalse(vm.uiStateFlow.value.positions.any { it.name == "Владелец" })

        // The positions filter keeps the waiters' shifts only.
        ScheduleActionHandler(0, vm)(2)
        val waiters = vm.uiStateFlow.value.filteredSchedules
        assertTrue(waiters.isNotEmpty() && waiters.all { it.schedule.employee.position?.id == 2 })

        // The week view steps by weeks, the month view by months; the previous period loads too.
        vm.uiState.value = vm.uiState.value.copy(view = ScheduleFilter.WEEK)
        val anchor = vm.uiStateFlow.value.anchorDate
        vm.shiftPeriod(1)
        assertEquals(anchor.plusWeeks(1), vm.uiStateFlow.value.anchorDate)
        vm.uiState.value = vm.uiState.value.copy(view = ScheduleFilter.MONTH)
        vm.shiftPeriod(-1)
        val first = anchor.plusWeeks(1).minusMonths(1).withDayOfMonth(1)
        assertEquals(first, vm.uiStateFlow.value.anchorDate.withDayOfMonth(1))
        val previous = runBlocking { api.getSchedule(first.minusDays(7).toString(), first.toString()) }.map { it.id }
        until("the previous month loads") { vm.uiStateFlow.value.schedules.map { it.id }.containsAll(previous) }
    }

    @Test
    fun myDaysOffAgainstTheMonthlyLimitAndTheColleaguesMarks() {
        val month = YearMonth.now().plusMonths(3)
        val (d1, d2, d3, d4, full) = (3..7).map { month.atDay(it).toString() }
        // Olga and Pavel, Ivan's fellow waiters, took a day: the position's daily limit of two.
        app.logIn("+79000000001", "anna123")
        runBlocking { listOf(5, 7).forEach { api.createUnavailability(CreateUnavailabilityRequest(it, listOf(full), "personal")) } }

        val user = app.logIn()
        val me = user.employee!!.id
        val vm = ScheduleViewModel2(api)
        vm.refresh(me)
        vm.setMonth(month)
        until(vm) { !vm.uiState.value.isLoading && vm.uiState.value.monthlyLimit == 4 && vm.uiState.value.marks.items.size == 2 }
        assertEquals(setOf(full), vm.uiState.value.marks.fullDates)

        // Two days marked: the server holds them, the month shows them.
        listOf(d1, d2).forEach { vm.toggleDate(it, "limit") }
        vm.setReason(UnavailabilityReason.STUDY)
        vm.saveSelected({ it }, "failed")
        until("the marks are saved") { vm.uiState.value.myMarks.size == 2 && vm.uiState.value.selected.isEmpty() }
        assertEquals(setOf(d1, d2), runBlocking { api.getUnavailability(d1, d4, me) }.filter { it.reason == "study" }.map { it.date }.toSet())

        // The monthly limit of four: a fifth pick is refused with the limit's message.
        listOf(d3, d4, full).forEach { vm.toggleDate(it, "limit") }
        assertEquals(setOf(d3, d4), vm.uiState.value.selected)
        assertEquals("limit", vm.uiState.value.message)

        // The day the colleagues took is refused by the server (position_limit_reached) and leaves the pick.
        vm.toggleDate(d4, "limit")
        vm.toggleDate(full, "limit")
        vm.saveSelected({ it }, "failed")
        until("the taken day is named") { vm.uiState.value.message?.contains(full) == true && !vm.uiState.value.isSaving }
        assertEquals(setOf(d3), vm.uiState.value.selected)

        // Removing a mark frees the day on the server.
        vm.removeUnavailability(vm.uiState.value.myMarks.first { it.date == d1 })
        until("the mark is removed") { vm.uiState.value.myMarks.map { it.date } == listOf(d2) }
        assertEquals(listOf(d2), runBlocking { api.getUnavailability(d1, d4, me) }.map { it.date })
    }
}
