package ru.lorlavel.app.ui.schedule

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ScreenNode
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.CreateUnavailabilityRequest
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.common.AppLocale

/**
 * The team schedule (J18a) and my days off (J18b) on the schedule screen, against the replacement
 * server, begun behind the licence check with Ivan's stored session.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    private val app = AppHarness()
    private val api get() = app.component.authApi.get()
    private lateinit var user: User

    @After
    fun tearDown() = app.close()

    private fun ComposeHost.until(what: String, condition: () -> Boolean) = assertTrue(what + "\n" + dump(), waitUntil(15_000, condition))

    private fun ComposeHost.arrow(direction: String) {
        // The last: the top bar's back arrow comes first.
        root.findAll { it.props["name"] == "AutoMirrored.Filled.KeyboardArrow$direction" }.last().click()
        awaitIdle()
    }

    private fun monthLabel(month: YearMonth) =
        month.atDay(1).format(DateTimeFormatter.ofPattern("LLLL yyyy", AppLocale.locale)).replaceFirstChar { it.uppercase() }

    /** Ivan's schedule screen, as the route shows it, once the month and the positions are in. */
    private fun open(): Pair<ScheduleViewModel, ComposeHost> {
        user = app.logIn()
        val vm = ScheduleViewModel(api, app.component.preferencesStorage.get())
        val host = app.open("schedule") { composable("schedule") { ScheduleComposables.renderScheduleScreen(user, {}, vm) } }
        host.until("the month and the positions load") { !vm.uiStateFlow.value.isLoading && vm.uiStateFlow.value.schedules.isNotEmpty() && host.find("Официант") != null }
        return vm to host
    }

    /** The names the server has on shift from [from] to [to], the owner's hidden position aside. */
    private fun onShift(from: LocalDate, to: LocalDate, position: Int? = null) = runBlocking { api.getSchedule(from.toString(), to.toString()) }
        .filter { position == null || it.employee.position?.id == position }.map { it.employee.name }.toSet()

    @Test
    fun theTeamsWeekAndMonthByPositionWithThePreviousAndNextPeriod() {
        val (vm, host) = open()
        assertNull("the owner's position is hidden", host.find("Владелец"))

        // The week: its people; the positions filter keeps the waiters.
        host.click("Неделя")
        val week = vm.uiStateFlow.value.getWeekDays()
        host.until("the week shows its people") { onShift(week.first(), week.last()).all { host.find(it) != null } }
        host.click("Официант")
        val waiters = onShift(week.first(), week.last(), 2)
        host.until("only the waiters") { waiters.all { host.find(it) != null } && host.find("Мария Иванова") == null }

        // The next week.
        host.arrow("Right")
        val next = vm.uiStateFlow.value.getWeekDays()
        assertEquals(week.first().plusWeeks(1), next.first())
        host.until("the next week's waiters") { onShift(next.first(), next.last(), 2).all { host.find(it) != null } }

        // The month grid, then the previous month with its shifts counted per day.
        host.click("Все")
        host.click("Месяц")
        val month = YearMonth.from(next.first())
        host.until("the month") { host.find(monthLabel(month)) != null }
        host.arrow("Left")
        val previous = month.minusMonths(1)
        host.until("the previous month loads") {
            host.find(monthLabel(previous)) != null && !vm.uiStateFlow.value.isLoading &&
                vm.uiStateFlow.value.getItemsForDate(previous.atDay(15)).size == runBlocking { api.getSchedule(previous.atDay(15).toString(), previous.atDay(15).toString()) }.size
        }
        val fifteenth = host.root.findAll { it.kind == "column" && it.onClick != null && it.children.firstOrNull()?.text == "15" }
            .first { it.children[0].enabled }
        assertEquals(vm.uiStateFlow.value.getItemsForDate(previous.atDay(15)).size.toString(), fifteenth.children[1].text)

        // The list: a day's shift chips stand under its count, in the day's column.
        host.click("Список")
        host.until("the list") { host.root.findByText(" смен", substring = true) != null }
        val count = host.root.findByText(" смен", substring = true)!!
        assertTrue(host.dump(), count.parent!!.findAll { it.text?.contains(":") == true }.isNotEmpty())
    }

    @Test
    fun myDaysOffAgainstTheMonthlyLimitAndTheColleaguesMarks() {
        val month = YearMonth.now().plusMonths(3)
        val (d3, d4, d5, d6, full) = (3..7).map { month.atDay(it).toString() }
        // Olga and Pavel, Ivan's fellow waiters, took a day: the position's daily limit of two.
        app.logIn("+79000000001", "anna123")
        runBlocking { listOf(5, 7).forEach { api.createUnavailability(CreateUnavailabilityRequest(it, listOf(full), "personal")) } }

        // From the app's start: the signed-in app's schedule route, its view models from the app's factory.
        val me = app.logIn().employee!!.id
        app.launch()
        app.passLicenceCheck()
        val host = app.host
        fun signedIn() = host.root.findAll { it.kind == "nav_host" }.map { it.props["navController"] as NavController }
            .lastOrNull { it.graph.findNode("schedule") != null }
        host.until("the signed-in app") { signedIn() != null }
        signedIn()!!.navigate("schedule")
        host.until("the schedule") { host.find("Мои дни") != null }
        host.click("Мои дни")
        repeat(3) { host.arrow("Right") }
        host.until("the month with the colleagues' marks") { host.find(monthLabel(month)) != null && host.find("отметили коллеги") != null && host.find("МОИ ОТМЕТКИ") != null }
        // A day of the month's grid (under the month's name).
        fun day(n: Int): ScreenNode = host.root.findByText(monthLabel(month))!!.parent!!.parent!!.findAll { it.text == "$n" }.first()
        fun tap(vararg days: Int) = days.forEach { n -> runCatching { day(n).click() }.onFailure { throw AssertionError(host.dump(), it) }; host.awaitIdle() }

        // Two days marked for studies: the server holds them, the month counts them.
        tap(3, 4)
        host.click("Причина")
        host.click("Учёба")
        host.click("Отметить · 2")
        host.until("the marks are saved") { host.find("Отмечено 2 из 4") != null }
        assertEquals(setOf(d3, d4), runBlocking { api.getUnavailability(d3, full, me) }.filter { it.reason == "study" }.map { it.date }.toSet())

        // Two more reach the monthly limit of four: other days no longer take a tap; the full day names who took it.
        tap(5, 6)
        host.until("the limit") { host.find("Лимит достигнут") != null }
        assertNull(day(8).selfOrAncestorWith(ScreenNode.ON_CLICK))
        tap(7)
        host.until("the colleagues who took the day") {
            host.root.findByText("уже заняли", substring = true)?.text.let { it != null && "Ольга Соколова" in it && "Павел Орлов" in it }
        }

        // Meanwhile the colleagues take the 5th: the server refuses it (position_limit_reached), it leaves the pick.
        app.logIn("+79000000001", "anna123")
        runBlocking { listOf(5, 7).forEach { api.createUnavailability(CreateUnavailabilityRequest(it, listOf(d5), "personal")) } }
        app.logIn()
        host.click("Отметить · 2")
        val fifth = month.atDay(5).format(DateTimeFormatter.ofPattern("d MMM", AppLocale.locale))
        host.until("the taken day is named") { host.root.findByText(fifth, substring = true) != null && host.find("Отметить · 1") != null }
        assertEquals(listOf(d3, d4), runBlocking { api.getUnavailability(d3, full, me) }.map { it.date }.sorted())

        // Removing a mark frees the day on the server.
        host.until("the month is shown again") { host.find("МОИ ОТМЕТКИ") != null }
        tap(3)
        host.click("Удалить")
        host.until("the mark is removed") { runBlocking { api.getUnavailability(d3, full, me) }.map { it.date } == listOf(d4) }
    }
}
