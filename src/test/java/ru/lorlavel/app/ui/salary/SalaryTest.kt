/*
 * Drives the salary screen for the default user and checks its totals against what the server
 * itself computes for the same period. open signs in, opens the screen and waits for the first
 * month to load. server asks the auth API for a month or a date range. range picks a custom start
 * in the system date picker and waits for the reload. The other ComposeHost helpers wait, with a
 * tree dump on failure, until a text or a formatted total shows. Tests cover the month, week and
 * range modes, a day's breakdown sheet, the shifts still ahead and a calendar cell.
 */
package ru.lorlavel.app.ui.salary

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.runtime.ComposeHost
import androidx.navigation.compose.composable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** The salary screen's periods, days, premiums and deductions, begun behind the licence check. */
@RunWith(RobolectricTestRunner::class)
class SalaryTest {
    private val app = AppHarness()
    private val c = app.component
    /**
     * Fixed once per test instance in the app's task time zone, so every date the tests build
     * agrees with the app's day.
     */
    private val today = LocalDate.now(TaskTimeUtils.getTimeZone())

    @After
    fun tearDown() = app.close()

    /** Ivan's salary screen, as the app's factory builds its view model, once the month is loaded. */
    private fun open(): Pair<SalaryViewModel, ComposeHost> {
        val user = app.logIn()
        val vm = SalaryViewModel(c.authApi.get())
        val host = app.open("salary") { composable("salary") { SalaryUi.SalaryScreen(user, vm) } }
        // Returns only once a response is in and no load is pending, so callers can compare totals
        // straight away.
        assertTrue(host.waitUntil { vm.stateFlow.value.response != null && !vm.stateFlow.value.isLoading })
        return vm to host
    }

    /** What the server counts for a month or a range. */
    private fun server(month: YearMonth? = null, from: LocalDate? = null, to: LocalDate? = null): MySalaryResponse =
        runBlocking { c.authApi.get().getMySalary(month?.toString(), from?.toString(), to?.toString()) }

    /**
     * Fails with the whole tree dump if the condition is not met within the default wait.
     */
    private fun ComposeHost.until(condition: () -> Boolean) = assertTrue(dump(), waitUntil(condition = condition))

    private fun ComposeHost.shows(text: String) = until { root.findByText(text) != null }

    /**
     * Waits until the screen shows the server's month total formatted the way the screen formats
     * it.
     */
    private fun ComposeHost.total(response: MySalaryResponse) = shows(SalaryUi.formatAmount(response.currentMonth.total))

    /** A range from [start] to today: its start picked in the system date picker. */
    private fun ComposeHost.range(vm: SalaryViewModel, start: LocalDate) {
        click("Период")
        click("С ")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, hence monthValue − 1; the positive button then
        // applies the date.
        picker.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the new start is applied and reloaded before the caller compares totals.
        until { vm.stateFlow.value.customStart == start && !vm.stateFlow.value.isLoading }
    }

    @Test
    fun theMonthWeekAndRangeTotalsWithThePreviousMonth() {
        val (vm, host) = open()
        val month = YearMonth.now()
        host.total(server(month))
        // The enabled flag is read from the forward label's parent, the clickable element.
        assertFalse("the current month is the last one", host.find("Вперёд")!!.parent!!.enabled)

        host.click("Назад")
        host.until { vm.stateFlow.value.currentMonth == month.minusMonths(1) && !vm.stateFlow.value.isLoading }
        host.total(server(month.minusMonths(1)))

        host.click("Неделя")
        // with(MONDAY) moves to the Monday of today's ISO week, e.g. Wednesday the 10th gives
        // Monday the 8th, and the week runs to Sunday, six days later.
        val monday = today.with(DayOfWeek.MONDAY)
        host.until { !vm.stateFlow.value.isLoading && vm.stateFlow.value.periodMode == PeriodMode.WEEK }
        host.total(server(from = monday, to = monday.plusDays(6)))

        val start = today.minusDays(10)
        host.range(vm, start)
        // The custom range runs from its start to today inclusive.
        host.total(server(from = start, to = today))
    }

    @Test
    fun aDayOpensItsBreakdownBesideThePremiumsAndDeductions() {
        val (vm, host) = open()
        val start = today.minusDays(8)
        host.range(vm, start)
        host.shows("Лучший средний чек")
        host.shows("Опоздание · 1")
        // The empty-state text for lateness must be absent once a lateness deduction exists in the
        // range.
        assertNull(host.root.findByText("Ни одного опоздания за период"))

        // The category opens the day it was taken on: its lines add up to the day's total.
        host.click("Опоздание · 1")
        // single throws unless exactly one day in the range carries deductions; that day's total
        // is the one the sheet must show.
        val day = server(from = start, to = today).dailyData.single { it.deductions.isNotEmpty() }
        host.shows("Итого за смену")
        val sheet = host.root.find { it.kind == "bottom_sheet" }!!
        assertNotNull(sheet.dump(), sheet.findByText("−300 ₽"))
        assertNotNull(sheet.findByText("15 минут"))
        assertNotNull(sheet.dump(), sheet.findByText("— на 15 мин", substring = true))
        assertNotNull(sheet.findByText("Ставка за часы"))
        assertNotNull(sheet.findByText(SalaryUi.formatAmount(day.totalAmount)))
    }

    @Test
    fun theShiftsAheadAreTheScheduledOnesLeftInTheAskedPeriod() {
        val ivan = app.logIn()
        val month = YearMonth.now()
        // Scheduled dates from tomorrow to the end of the month, kept to the signed-in user and
        // sorted, must match the server's upcoming shifts in order.
        val left = runBlocking { c.authApi.get().getSchedule(today.plusDays(1).toString(), month.atEndOfMonth().toString()) }
            .filter { it.employeeId == ivan.employee!!.id }.map { it.date }.sorted()
        assertEquals(left, server(month).upcomingShifts!!.map { it.date })
        // A past month has no shifts ahead, so the list is empty rather than null.
        assertEquals(emptyList<Any>(), server(month.minusMonths(1)).upcomingShifts)
    }

    @Test
    fun aWorkedDayOfTheCalendarShowsWhatItPaidAndOpensItsBreakdown() {
        val (vm, host) = open()
        host.range(vm, today.minusDays(8))
        // The best-paid day of the range; maxBy throws if the response has no daily data.
        val day = vm.stateFlow.value.response!!.dailyData.maxBy { it.totalAmount }
        // The calendar's cell: the day of month over what the day paid.
        val cell = host.root.find { node ->
            node.text == LocalDate.parse(day.date).dayOfMonth.toString() &&
                node.parent!!.children.any { it.text == SalaryUi.formatAmount(day.totalAmount) }
        }
        assertNotNull(host.dump(), cell)
        cell!!.click()
        host.shows("Итого за смену")
    }
}
