package ru.lorlavel.app.ui.plan

import androidx.compose.runtime.ComposeHost
import androidx.navigation.compose.composable
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The plan screen against the replacement server, begun behind the licence check. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    private fun ComposeHost.until(condition: () -> Boolean) = assertTrue(dump(), waitUntil(15_000, condition))

    @Test
    fun thePeriodsEventsAndTasksByZoomWithAnEventsDetails() {
        app.logIn()
        val vm = PlanViewModel(app.component.authApi.get(), app.app)
        val host = app.open("plan") { composable("plan") { PlanScreen({}, {}, vm) } }
        host.until { vm.state.value.data != null && !vm.state.value.isLoading && host.root.findByText("Банкет на 40 гостей") != null }
        val month = PlanFilter.Month.dateRange(LocalDate.parse(vm.state.value.data!!.today))
        assertEquals(month.first.toString(), vm.state.value.data!!.from)
        host.until { host.root.findByText("Задачи") != null && vm.state.value.data!!.tasks.all { host.root.findByText(it.title) != null } }

        // A task opens its sheet (ComposeDispatchLambda's PlanTaskItem in PlanDialog); "Закрыть" closes it.
        host.click(vm.state.value.data!!.tasks.first().title)
        host.until { host.root.find { it.kind == "bottom_sheet" }?.findByText("Закрыть") != null }
        host.click("Закрыть")
        host.until { host.root.find { it.kind == "bottom_sheet" } == null }

        // An event opens its details in a sheet.
        host.click("Банкет на 40 гостей")
        host.until { host.root.find { it.kind == "bottom_sheet" }?.findByText("Зал целиком") != null }

        // Two weeks from Monday, kept for the next visit; then the next two weeks.
        host.click("2 недели")
        host.until { vm.state.value.zoom == PlanFilter.TwoWeeks && !vm.state.value.isLoading && LocalDate.parse(vm.state.value.data!!.from).dayOfWeek.value == 1 }
        assertEquals(0, app.app.getSharedPreferences("plan", 0).getInt("zoom", -1))
        val from = LocalDate.parse(vm.state.value.data!!.from)
        host.click("Позже")
        host.until { !vm.state.value.isLoading && vm.state.value.data!!.from == from.plusDays(14).toString() }
        assertEquals(from.plusDays(27).toString(), vm.state.value.data!!.to)
        // "Сегодня" brings back the two weeks of the server's today.
        host.click("Сегодня")
        host.until { !vm.state.value.isLoading && vm.state.value.data!!.from == from.toString() }
    }
}
