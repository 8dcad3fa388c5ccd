/*
 * Tests the dashboard view model and screen with the harness's signed-in user. The view model is
 * built directly from the component; tests wait for hasLoadedOnce, then read uiState for the
 * greeting, the user's shifts, the visible news and the server widgets. Moving and hiding widgets
 * is checked against the server's saved layout, not local state. Currency is checked by changing
 * the venue settings on the backend through reflection and restoring them afterwards. The last
 * test composes NextShiftContent on its own with a fixed clock to check the "running" mark on
 * shifts that cross midnight.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.Schedule
import ru.lorlavel.app.data.model.ScheduleEmployee
import ru.lorlavel.app.data.model.Shift
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import server.BackendServer

/** The dashboard's load (greeting, my shifts, news, forms, server widgets) and its saved widget layout. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * A new harness per test instance, closed in tearDown.
     */
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun loadsThenSavesTheReorderedAndHiddenWidgets() {
        val ivan = app.logIn()
        val vm = with(app.component) { DashboardViewModel(authApi.get(), preferencesStorage.get(), notificationRepository.get(), app.app) }
        assertTrue(app.waitUntil { vm.uiState.value.hasLoadedOnce })
        val state = vm.uiState.value
        assertEquals("Хорошей смены, Иван!", state.customization?.customGreeting)
        // Every upcoming shift must belong to Ivan's employee id, and there must be at least one.
        assertTrue(state.upcomingShifts.isNotEmpty() && state.upcomingShifts.all { it.employeeId == ivan.employee?.id })
        assertTrue(state.news.all { it.isVisibleTo(ivan.employee?.positionId) } && state.news.isNotEmpty())
        assertTrue(state.customWidgets.none { it.type == "golist-progress" })

        // Destructuring takes the first two widgets and throws if fewer than two were loaded.
        val (first, second) = state.customWidgets
        // -1 moves the second widget up one place, ahead of the first.
        vm.moveWidget(second, -1)
        vm.setWidgetHidden(first, true)
        // A lambda, so each poll fetches the layout from the server again.
        val onServer = { runBlocking { app.component.authApi.get().getDashboardWidgets() }.widgets }
        // Of the two widgets, the one listed first on the server must be the one moved, and the
        // only hidden widget must be the first.
        assertTrue(app.waitUntil { onServer().first { it.definitionId == first.definitionId || it.definitionId == second.definitionId }.definitionId == second.definitionId && onServer().singleOrNull { it.hidden }?.definitionId == first.definitionId })
    }

    @Test
    fun screenShowsTheGreetingTheWidgetsAndOnlyTheAllowedShortcuts() {
        val ivan = app.logIn()
        val vm = with(app.component) { DashboardViewModel(authApi.get(), preferencesStorage.get(), notificationRepository.get(), app.app) }
        var opened = ""
        // Shown in the app's activity, whose factory makes the cards' own view models (the go-list's).
        app.launch()
        val host = app.show {
            DashboardScreen(
                ivan, { opened = "schedule" }, {}, {}, {}, {}, {}, {}, {}, {}, {}, { opened = "profile" },
                true, false, false, false, false, false, false, true, null, null, vm,
            )
        }
        assertTrue(host.waitUntil { host.find("Хорошей смены, Иван!") != null })
        assertTrue(host.find(vm.uiState.value.customWidgets.first().title) != null)
        // With the flags passed here, neither the salary nor the chat shortcut may be shown.
        assertTrue(host.find("Зарплата") == null && host.find("Чат") == null)
        host.click("График")
        assertEquals("schedule", opened)
    }

    @Test
    fun moneyWidgetsShowTheVenuesCurrency() {
        val backend = BackendServer.start()
        // setSettings is called by reflection with four String parameters; the second argument is
        // the venue, and USD is passed as the third.
        val setSettings = backend.javaClass.getMethod("setSettings", String::class.java, String::class.java, String::class.java, String::class.java)
        setSettings.invoke(backend, "lounge.example", null, "USD", null)
        try {
            app.logIn()
            val vm = with(app.component) { DashboardViewModel(authApi.get(), preferencesStorage.get(), notificationRepository.get(), app.app) }
            assertTrue(app.waitUntil { vm.uiState.value.hasLoadedOnce })
            val money = vm.uiState.value.customWidgets.filter { it.type in setOf("revenue-today", "salary-month") }
            // Both money widgets must format their primary value with a trailing " $".
            assertEquals(listOf(true, true), money.map { it.result!!.primary!!.formatted.endsWith(" $") })
        } finally {
            // Reset in finally so a failed assertion does not leave USD for other tests on the
            // same server.
            setSettings.invoke(backend, "lounge.example", null, null, null)
        }
    }

    @Test
    fun afterMidnightOnlyTheShiftThatHasBegunIsMarkedRunning() {
        // 01:00 today: last night's shift (22:00-02:00) runs on, tonight's (18:00-02:00) has not begun.
        val zone = TaskTimeUtils.getTimeZone()
        val today = LocalDate.now(zone)
        // The clock is a state fixed at 01:00 today in the app's time zone, in epoch milliseconds.
        val now = mutableStateOf(today.atTime(1, 0).atZone(zone).toInstant().toEpochMilli())
        fun shift(id: Int, date: LocalDate, start: String) =
            Schedule(id, date.toString(), 2, id, ScheduleEmployee(2, "Иван", null, null), Shift(id, "Ночь", start, "02:00", null))
        // Yesterday 22:00 to today 02:00 covers 01:00, so it is running; today 18:00 to tomorrow
        // 02:00 has not started by 01:00.
        for ((shown, running) in listOf(shift(1, today.minusDays(1), "22:00") to true, shift(2, today, "18:00") to false)) {
            val host = ComposeHost().setContent { NextShiftContent(shown, emptyList(), now) }
            assertEquals(running, host.find("Идёт сейчас") != null)
            // Each host is disposed before the next shift is composed.
            host.dispose()
        }
    }
}
