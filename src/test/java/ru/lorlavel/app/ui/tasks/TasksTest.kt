/*
 * Drives the tasks list and task detail screens with the app's own view models against a backend,
 * signing in with the same admin account every time. Each test usually creates its tasks through
 * the API with newTask, then opens the list with openTasks or a detail with openTask; both wait
 * until the view model has loaded. Assertions then compare three views of the same task: what the
 * screen shows, what the view model holds and what the server returns. Nodes are found in the
 * rendered tree, and within narrows a lookup to a card or sheet so a click lands on the right copy
 * of a repeated text. The backs counter records calls to the detail's back action, which the
 * delete tests wait on.
 */
package ru.lorlavel.app.ui.tasks

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.CreateTaskRequest
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskChecklistItem

/**
 * The tasks jobs behind the licence check: Anna (admin at the lounge) on the tasks list and a
 * task's detail, through the app's view models and API against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val app = AppHarness()
    private val c = app.component
    private val api get() = c.authApi.get()
    /**
     * The list route's back action counts and also pops the back stack, while openTask's only
     * counts.
     */
    private var backs = 0

    @After
    fun tearDown() = app.close()

    /**
     * Each call builds a new view model, so a test that calls it twice gets two separate states.
     */
    private fun listViewModel() = TasksViewModel(api, c.preferencesStorage.get(), c.module.context)

    /**
     * The id goes in through the saved-state handle under the same key the detail route declares.
     */
    private fun detailViewModel(id: Int) = TaskDetailViewModel(api, c.preferencesStorage.get(), c.module.context, SavedStateHandle(mapOf("taskId" to id)))

    /**
     * Only openTasks assigns this field, so a test that reads it before opening the list fails
     * with an uninitialized-property error.
     */
    private lateinit var vm: TasksViewModel

    /** Signs Anna in and opens the tasks list ([vm]), whose cards open the detail route. */
    private fun openTasks(): ComposeHost {
        app.logIn("+79000000001", "anna123", "lounge")
        vm = listViewModel()
        val host = app.open("tasks") { nav ->
            composable("tasks") { C6.o({ nav.navigate(it) }, 0, false, null, vm) }
            composable("task_detail/{taskId}", listOf(navArgument("taskId") { type = NavType.IntType })) { entry ->
                val id = entry.arguments!!.getInt("taskId")
                // Keying remember on the id keeps one detail view model per task across
                // recompositions; without it each recomposition would build a fresh one.
                z6.g(id, { backs++; nav.popBackStack() }, remember(id) { detailViewModel(id) })
            }
        }
        // Both lists must be loaded before tests look for cards, status filters or kanban columns.
        assertTrue(app.waitUntil(10_000) { vm.state.value.tasks.isNotEmpty() && vm.state.value.statuses.isNotEmpty() })
        return host
    }

    /** Signs Anna in and opens the detail of [id]. */
    private fun openTask(id: Int, vm: TaskDetailViewModel? = null): ComposeHost {
        app.logIn("+79000000001", "anna123", "lounge")
        // Passing a view model lets a test read the same state the screen renders.
        val model = vm ?: detailViewModel(id)
        // The detail route is the start destination here, and the id is handed to the screen
        // directly, not parsed from arguments.
        val host = app.open("task_detail/{taskId}") { composable("task_detail/{taskId}") { z6.g(id, { backs++ }, model) } }
        assertTrue(app.waitUntil(10_000) { model.uiState.value.task != null })
        return host
    }

    /**
     * The task is created as the signed-in admin, and the created task as the server returns it
     * comes back. Checklist items get ids "i0", "i1" and so on in order.
     */
    private fun newTask(title: String, deadline: String? = null, assignee: Int? = null, checklist: List<String> = emptyList()): Task = runBlocking {
        app.logIn("+79000000001", "anna123", "lounge")
        api.createTask(CreateTaskRequest(title, null, 3, 2, 1, assignee, deadline, null, null,
            checklist.mapIndexed { i, text -> TaskChecklistItem("i$i", text) }))
    }

    /**
     * A missing id makes this throw an HttpException, which the delete test checks for a 404.
     */
    private fun serverTask(id: Int): Task = runBlocking { api.getTask(id) }

    /** The innermost [kind] node holding [text] (a card, the sheet). */
    private fun ComposeHost.within(kind: String, text: String): ScreenNode =
        root.findAll { it.kind == kind && it.findByText(text) != null }.last()

    private fun ComposeHost.tap(node: ScreenNode) {
        // Waiting for idle after the click lets the next lookup see the recomposed tree.
        node.click()
        awaitIdle()
    }

    @Test
    fun theListFiltersByGroupStatusPriorityAssigneeAndArchiveShowsOverdueOnlyAndTheStats() {
        val archived = newTask("Старая задача склада")
        // The task is archived through the API, so the archive filter has one known task to
        // return.
        runBlocking { api.updateTask(archived.id, JsonObject().apply { addProperty("isArchived", true) }) }
        val host = openTasks()
        val stats = runBlocking { api.getTaskStats() }
        // The header's count has to match the server's own active count.
        assertTrue(app.waitUntil { host.find("Вся точка: ${stats.activeCount}") != null })

        // Opens the filter sheet, applies each pick in turn and waits until the view model's
        // titles equal the expected list in order.
        fun filter(vararg picks: String, expected: List<String>) {
            host.click("Фильтры")
            for (pick in picks) {
                // The sheet is looked up again for every pick because each pick recomposes it.
                val sheet = host.root.find { it.kind == "bottom_sheet" }!!
                // The archive option is a switch, so it is toggled; every other pick is clicked by
                // its text.
                if (pick == "Архив") sheet.find { it.onCheckedChange != null }!!.toggle() else sheet.findByText(pick)!!.click()
                host.awaitIdle()
            }
            host.click("Применить")
            // On failure the message shows the picks, the current filter and the loaded titles.
            assertTrue(picks.toList().toString() + vm.state.value.filter + vm.state.value.tasks.map { it.title }, app.waitUntil { vm.state.value.tasks.map { it.title } == expected })
        }
        filter("Бар", expected = listOf("Протереть витрину бара"))
        assertTrue(host.find("Подготовить зал к банкету") == null && host.find("Протереть витрину бара") != null)
        // The filters are reset between runs so one run's picks don't combine with the next.
        host.click("Фильтры")
        host.click("Сбросить")
        filter("В работе", "Высокий", "Иван Петров", expected = listOf("Подготовить зал к банкету"))
        host.click("Фильтры")
        host.click("Сбросить")
        filter("Архив", expected = listOf("Старая задача склада"))
        host.click("Фильтры")
        host.click("Сбросить")
        // Once the filters are reset the list holds more than one task again.
        assertTrue(app.waitUntil { vm.state.value.tasks.size > 1 })

        // Tapping the overdue count narrows the list. Cards are clickable columns whose second
        // child holds the title.
        host.tap(host.root.findByText("Просрочено")!!)
        val shown = host.root.findAll { it.kind == "column" && it.onClick != null }.map { it.children[1].text }
        assertTrue("Обновить меню на столах" in shown)
        assertFalse("Протереть витрину бара" in shown || "Подготовить зал к банкету" in shown)
    }

    @Test
    fun aNewTaskNeedsTitleGroupAndPriorityAndIsThenListedAndHeldByTheServer() {
        val host = openTasks()
        host.click("Создать")
        // The create button is looked up again on each use because the sheet recomposes after
        // every input.
        val create = { host.within("bottom_sheet", "Создать задачу").findByText("Создать задачу")!! }
        assertFalse(create().selfOrAncestorWith(ScreenNode.ON_CLICK)!!.enabled)
        host.type("Название задачи", "Проверить кальяны")
        host.tap(host.within("bottom_sheet", "Общие").findByText("Общие")!!)
        // A title and a group are not enough: the button stays disabled until a priority is picked
        // too.
        assertFalse(create().selfOrAncestorWith(ScreenNode.ON_CLICK)!!.enabled)
        host.tap(host.within("bottom_sheet", "Высокий").findByText("Высокий")!!)
        host.tap(create())
        // A successful create closes the sheet.
        assertTrue(app.waitUntil { host.root.find { it.kind == "bottom_sheet" } == null })

        val held = runBlocking { api.getTasks(null, null, null, null, false, "all") }.single { it.title == "Проверить кальяны" }
        // The new task keeps the picked group and priority and starts in the CREATED status.
        assertEquals(listOf("Общие", "Высокий", "CREATED"), listOf(held.group.name, held.priority.name, held.status.code))
        assertTrue(host.find("Проверить кальяны") != null)
    }

    @Test
    fun aKanbanCardMovesItsTaskOnToTheNextStatus() {
        val task = newTask("Заменить лампу у входа")
        val host = openTasks()
        host.click("Канбан")
        // In the kanban view each card carries a button naming the next status, and tapping it
        // moves the task on.
        host.tap(host.within("column", "Заменить лампу у входа").findByText("В «В работе»")!!)
        assertTrue(app.waitUntil { serverTask(task.id).status.code == "IN_PROGRESS" })
        // Both the server and the list's view model must show the new status before the column's
        // count is read.
        assertTrue(app.waitUntil { vm.state.value.tasks.single { it.id == task.id }.status.code == "IN_PROGRESS" })
        // The column tab's label includes its task count, taken here from the view model.
        host.click("В работе · ${vm.state.value.tasks.count { it.status.code == "IN_PROGRESS" }}")
        assertTrue(host.find("Заменить лампу у входа") != null)
    }

    @Test
    fun aCardOpensTheDetailWhoseEditChangesTheTitleAndClearsTheDeadlineAndAssignee() {
        // The task starts with a deadline and an assignee, so the edit below has both to clear.
        val task = newTask("Купить салфетки", TaskTimeUtils.isoDateAtHour(1, 12), assignee = 2)
        val host = openTasks()
        host.click("Купить салфетки")
        assertTrue(app.waitUntil { host.find("Создатель") != null })
        host.click("Действия")
        host.click("Редактировать")
        // The edit sheet is ready once it lists the assignee's name.
        assertTrue(app.waitUntil { host.root.find { it.kind == "bottom_sheet" }?.findByText("Иван Петров") != null })
        // The title field is found by its current value, and the typed text becomes its whole new
        // value, as the saved title shows.
        host.root.find { it.kind == "text_field" && it.value == "Купить салфетки" }!!.typeText("Купить салфетки и губки")
        host.click("Очистить")
        // Tapping the already selected assignee clears the assignment, as the null assignedTo on
        // the server shows.
        host.tap(host.within("bottom_sheet", "Иван Петров").findByText("Иван Петров")!!)
        host.click("Сохранить")
        assertTrue(app.waitUntil { host.root.find { it.kind == "bottom_sheet" } == null })

        val held = serverTask(task.id)
        assertEquals("Купить салфетки и губки", held.title)
        assertNull(held.deadlineDate)
        assertNull(held.assignedTo)
        assertTrue(host.find("Купить салфетки и губки") != null)
    }

    @Test
    fun aDeletedTaskIsGoneFromTheServerAndTheScreenGoesBack() {
        val task = newTask("Лишняя задача")
        val host = openTask(task.id)
        host.click("Действия")
        host.click("Удалить задачу")
        host.click("Удалить")
        // A successful delete calls the back action exactly once.
        assertTrue(app.waitUntil { backs == 1 })
        // After the delete, fetching the task fails with HTTP 404.
        assertEquals(404, runCatching { serverTask(task.id) }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun theListShownAgainAfterADeleteInTheDetailNoLongerHoldsTheTaskNorCountsIt() {
        newTask("Лишняя задача")
        val host = openTasks()
        assertTrue(app.waitUntil { vm.state.value.stats != null })
        // The stats have to be loaded before the active count is read.
        val active = vm.state.value.stats!!.activeCount!!
        host.click("Лишняя задача")
        assertTrue(app.waitUntil { host.find("Создатель") != null })
        host.click("Действия")
        host.click("Удалить задачу")
        host.click("Удалить")
        assertTrue(app.waitUntil { backs == 1 })
        // Back on the list, the count drops by one and the task's card is gone.
        assertTrue(host.dump(), app.waitUntil { host.find("Вся точка: ${active - 1}") != null && host.find("Лишняя задача") == null })
    }

    @Test
    fun aCommentWithAnUploadedPictureIsHeldByTheServerAndShown() {
        val task = newTask("Сфотографировать витрину")
        val vm = detailViewModel(task.id)
        val host = openTask(task.id, vm)
        // A 40×30 PNG is written to a temp file so the upload has a real image to send.
        val picture = File.createTempFile("shelf", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // What the photo picker hands back.
        TaskUploadHandler(vm, 0)(listOf(Uri.fromFile(picture)))
        assertTrue(app.waitUntil { vm.uiState.value.newCommentAttachments.size == 1 && !vm.uiState.value.isUploadingImage })
        assertTrue(host.find("Убрать фото") != null)
        host.type("Добавить комментарий…", "Витрина готова")
        host.click("Отправить")
        assertTrue(app.waitUntil { host.find("КОММЕНТАРИИ · 1") != null })

        val comment = serverTask(task.id).comments!!.single()
        assertEquals("Витрина готова", comment.content)
        // The attachment URL the view model holds is the one the server stored with the comment.
        assertEquals(vm.uiState.value.task!!.comments!!.single().attachments!!.single().url, comment.attachments!!.single().url)
        // Sending clears the pending photo's preview.
        assertTrue(host.find("Витрина готова") != null && host.find("Убрать фото") == null)
    }

    @Test
    fun aTickedChecklistItemIsSavedAndAFailedSaveTakesTheTickBack() {
        val task = newTask("Закрыть смену", checklist = listOf("Касса", "Свет"))
        val vm = detailViewModel(task.id)
        val host = openTask(task.id, vm)
        host.click("Касса")
        // The tick is saved once the saving flag drops, and only the first item is done on the
        // server.
        assertTrue(app.waitUntil { !vm.uiState.value.checklistSaving })
        assertEquals(listOf(true, false), serverTask(task.id).checklist!!.map { it.done })
        assertTrue(host.find("Чек-лист · 1 из 2") != null)

        // The item is gone on the server: the save fails, the list comes back as it was, with the error.
        runBlocking { api.updateTask(task.id, JsonObject().apply { add("checklist", com.google.gson.JsonArray()) }) }
        host.click("Свет")
        assertTrue(app.waitUntil { host.find("Не удалось изменить статус") != null })
        assertEquals(listOf(true, false), vm.uiState.value.task!!.checklist!!.map { it.done })
        assertFalse(vm.uiState.value.checklistSaving)
    }
}
