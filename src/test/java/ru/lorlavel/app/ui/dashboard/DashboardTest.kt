package ru.lorlavel.app.ui.dashboard

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** J5: the dashboard's load (greeting, my shifts, news, forms, server widgets) and its saved widget layout. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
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
        assertTrue(state.upcomingShifts.isNotEmpty() && state.upcomingShifts.all { it.employeeId == ivan.employee?.id })
        assertTrue(state.news.all { it.isVisibleTo(ivan.employee?.positionId) } && state.news.isNotEmpty())
        assertTrue(state.customWidgets.none { it.type == "golist-progress" })

        val (first, second) = state.customWidgets
        vm.moveWidget(second, -1)
        vm.setWidgetHidden(first, true)
        val onServer = { runBlocking { app.component.authApi.get().getDashboardWidgets() }.widgets }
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
        assertTrue(host.find("Зарплата") == null && host.find("Чат") == null)
        host.click("График")
        assertEquals("schedule", opened)
    }
}
