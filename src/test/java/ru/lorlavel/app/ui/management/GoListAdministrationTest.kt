/*
 * Runs the go-list administration screen through ManagementViewModel against the shared backend.
 * open() logs in as a manager and shows a "home" route with one button; clicking it calls
 * NavigationRoutes(nav, 1) with position 5 and template 1. The management route reads both
 * arguments, and a missing argument (default -1) or any non-positive value becomes null. The tests
 * act on the screen and check the results by querying the go-list endpoints directly; settled()
 * waits until the view model is neither busy nor loading. One test deletes seed data and posts it
 * back, because every test uses the same server.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.gson.JsonArray
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.NavigationRoutes
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** The go-list administration (route "management-golists") through ManagementViewModel, against the backend. */
@RunWith(RobolectricTestRunner::class)
class GoListAdministrationTest {
    private val app = AppHarness()
    private val c = app.component
    /**
     * Lazy, so the view model is built on first use, when the management route first composes
     * after login.
     */
    private val vm by lazy { ManagementViewModel(c.dynamicApi.get(), c.gson.get()) }

    @After
    fun tearDown() = app.close()

    /** The route as the app joins it: the dashboard opens it for a position and template (NavigationRoutes kind 1). */
    private fun open(): ComposeHost {
        app.logIn("+79000000001", "anna123", "lounge")
        return app.open("home") { nav ->
            composable("home") { currentComposer.emitNode("button", mapOf("text" to "open", "onClick" to { NavigationRoutes(nav, 1)(5, 1) })) }
            // Both arguments default to -1, which the takeIf below turns into null.
            composable("management-golists?positionId={positionId}&templateId={templateId}", listOf(
                navArgument("positionId") { type = NavType.IntType; defaultValue = -1 },
                navArgument("templateId") { type = NavType.IntType; defaultValue = -1 },
            )) { entry ->
                Y5.g(true, true, true, { nav.popBackStack() }, vm, entry.arguments?.getInt("positionId")?.takeIf { it > 0 },
                    entry.arguments?.getInt("templateId")?.takeIf { it > 0 })
            }
        }.also { it.click("open") }
    }

    /** Waits for [condition] with the view model's change and reload done. */
    private fun settled(condition: () -> Boolean) = app.waitUntil { !vm.state.value.busy && !vm.state.value.loading && condition() }

    /**
     * Reads the shift lists for one position straight from the backend.
     */
    private fun lists(positionId: Int): JsonArray = runBlocking {
        c.dynamicApi.get().getDynamicUrl("api/salaries/golists/list?kind=shift&positionId=$positionId").asJsonArray
    }

    @Test
    fun aListOpenedFromATemplateForAPositionIsSavedAndShownInTheWeek() {
        val host = open()
        // Opened with template 1, the new-list form comes prefilled with the template's product.
        assertTrue(host.waitUntil { host.find("Новый гоу-лист") != null && host.find("Чизкейк") != null })
        host.click("Сохранить")
        assertTrue(host.waitUntil { host.find("Выполнение") != null && !lists(5).isEmpty })
        val saved = lists(5).single().asJsonObject
        // The list is saved for the task day given by TaskTimeUtils.getTaskDay().
        assertEquals(TaskTimeUtils.getTaskDay().toString(), saved.get("date").asString)
        // The target 3 comes from the template, since nothing was edited before saving.
        assertEquals(3, saved.getAsJsonArray("items")[0].asJsonObject.get("targetQuantity").asInt)

        assertNotNull(host.find("Закрыто"))
        host.click("Периоды")
        assertTrue(host.waitUntil { host.find("Авторские кальяны месяца") != null })
        host.click("Настройка")
        // A week-grid cell, tagged "cell-<positionId>-<day>", ends with ✓ once that position has a
        // list for that day.
        assertTrue(host.waitUntil { host.find("cell-5-${TaskTimeUtils.getTaskDay()}")?.text?.endsWith("✓") == true })
    }

    @Test
    fun aTemplateAppliedToTwoDaysMakesTwoListsOneIsDeletedAndADayTakesOneList() {
        val host = open()
        assertTrue(host.waitUntil { host.find("Новый гоу-лист") != null })
        // Closes the form that the route arguments opened, to reach the setup tab.
        host.click("Отмена")
        host.click("Настройка")
        host.click("template-1-apply")
        host.click("Должность")
        // Choosing this position makes the lists land under positionId 4, which lists(4) reads
        // below.
        host.click("Бармен")
        // Monday of the task day's week; the template is applied to that Monday and the following
        // Tuesday.
        val monday = TaskTimeUtils.getTaskDay().with(DayOfWeek.MONDAY)
        host.toggle("day-$monday")
        host.toggle("day-${monday.plusDays(1)}")
        host.click("Применить")
        assertTrue(settled { host.find("Сохранено дней: 2") != null })
        // Applying to two days makes two lists, returned in date order.
        assertEquals(listOf("$monday", "${monday.plusDays(1)}"), lists(4).map { it.asJsonObject.get("date").asString })

        host.click("Настройка")
        host.click("cell-4-$monday")
        assertTrue(host.waitUntil { host.find("Удалить") != null })
        // Deleting Monday's list leaves only Tuesday's.
        host.click("Удалить")
        assertTrue(settled { lists(4).size() == 1 })

        host.click("Настройка")
        host.click("cell-4-${monday.plusDays(2)}")
        host.click("Сохранить")
        // Saving an empty form on an empty day gives the same first error that GLDraft reports for
        // a draft with no rows.
        assertTrue(host.waitUntil { host.find("Добавьте товар или группу") != null })
        host.click("Добавить товары / группы")
        host.click("Чизкейк")
        // Moving the date to Tuesday, which already has a list for this position, makes the save
        // fail.
        host.type("Дата", "${monday.plusDays(1)}")
        host.click("Сохранить")
        assertTrue(host.waitUntil { host.find("На этот день уже есть лист должности") != null })
        // The refused save adds nothing, so the position still has one list.
        assertEquals(1, lists(4).size())
    }

    @Test
    fun aPeriodListOpensFromItsRowAndIsDeletedAfterConfirmation() {
        val host = open()
        val api = c.dynamicApi.get()
        // Snapshot of the period lists taken before deletion, used to restore them at the end.
        val seed = runBlocking { api.getDynamicUrl("api/salaries/golists/list?kind=period") }.asJsonArray
        assertTrue(host.waitUntil { host.find("Новый гоу-лист") != null })
        host.click("Отмена")
        host.click("Периоды")
        assertTrue(host.waitUntil { host.find("Авторские кальяны месяца") != null })
        host.click("Изменить")
        assertTrue(host.waitUntil { host.find("Сохранить как шаблон") != null })
        // A threshold keeps the decimal point while it is typed.
        host.type("tier-0-from", "12.")
        // The field keeps the raw text "12." rather than a parsed number.
        assertEquals("12.", host.root.findByTestTag("tier-0-from")!!.props[ScreenNode.VALUE])
        // Cancels the edit, so the row's delete acts on the unchanged seed list.
        host.click("Отмена")
        host.click("Удалить")
        assertTrue(host.waitUntil { host.find("Удалить?") != null })
        // The confirmation's button, not the row's own "Удалить" behind the dialog.
        host.find("Удалить?")!!.parent!!.findByLabel("Удалить")!!.click()
        // Waits until the server has no period lists left.
        assertTrue(settled { runBlocking { api.getDynamicUrl("api/salaries/golists/list?kind=period").asJsonArray.isEmpty } })
        // The server is shared by all tests: the seed period list goes back.
        @Suppress("UNCHECKED_CAST")
        seed.forEach { runBlocking { api.postDynamicUrl("api/salaries/golists", c.gson.get().fromJson(it, Map::class.java) as Map<String, Any>) } }
    }

    @Test
    fun aProductGroupIsCreatedThenDeleted() {
        val host = open()
        assertTrue(host.waitUntil { host.find("Новый гоу-лист") != null })
        host.click("Отмена")
        host.click("Настройка")
        host.click("+ Создать")
        host.type("Название группы", "Закуски")
        // Adds product 5 to the new group, as the check of groupListItems below confirms.
        host.toggle("product-5")
        host.click("Сохранить")
        // Reads every product group from the backend as JSON objects.
        fun groups() = runBlocking { c.dynamicApi.get().getDynamicUrl("api/salaries/golists/groups").asJsonArray.map { it.asJsonObject } }
        assertTrue(settled { groups().any { it.get("name").asString == "Закуски" } })
        val group = groups().single { it.get("name").asString == "Закуски" }
        assertEquals(5, group.getAsJsonArray("groupListItems")[0].asJsonObject.get("productId").asInt)

        host.click("Настройка")
        // The delete button is tagged with the group's server id, and the next tap confirms it.
        host.click("group-${group.get("id").asInt}-delete")
        host.click("Удалить")
        assertTrue(host.waitUntil { groups().none { it.get("name").asString == "Закуски" } })
    }
}
