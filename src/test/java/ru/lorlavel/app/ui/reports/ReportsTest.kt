/*
 * Covers everyday reports end to end: the list, the fill screen, drafts, file upload, sending, and
 * a route reached from the app's own navigation. The first test fills yesterday's report through
 * the screen, then reads what was saved straight from the backend's rows with serverRows, and
 * reloads the draft into a second view model. Two tests call
 * EverydayReportViewModel.recalculateFormulas and ReportFillState.isReadyToSubmit directly on
 * hand-built reports. setReportActive changes the backend's report row through reflection and must
 * be undone before the test ends.
 */
package ru.lorlavel.app.ui.reports

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.o6
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.serverRows
import ru.lorlavel.app.ui.navigation.RootRoutes
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import server.BackendServer

/** Everyday reports, begun behind the licence check with their screens opened directly. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    /**
     * Built fresh per call, so a second instance can check what a reopened report loads.
     */
    private fun viewModel() = EverydayReportViewModel(app.component.authApi.get(), app.component.module.context)

    @Test
    fun aDaysReportIsFilledWithSystemValuesATableRowAndAFileKeptAsDraftThenSent() {
        app.logIn("+79000000001", "anna123", "lounge.example")
        val vm = viewModel()
        // Yesterday in the app's task time zone, the date the list is expected to hand to the fill
        // screen.
        val yesterday = LocalDate.now(TaskTimeUtils.getTimeZone()).minusDays(1).toString()
        // Records the id and date the list passes to its open callback, in place of real
        // navigation.
        var opened: Pair<Int, String?>? = null
        val list = app.open("reports") { composable("reports") { p6.d({}, { id, date -> opened = id to date }, vm) } }
        assertTrue(list.dump(), list.waitUntil { list.find("Не заполнен") != null })
        list.click("Отчёт о смене")
        assertEquals(1 to yesterday, opened)

        // Opens the fill screen for report 1 with the date the list produced.
        val host = app.open("reports/1/fill") { composable("reports/1/fill") { o6.l(1, opened!!.second, {}, vm) } }
        assertTrue(host.dump(), host.waitUntil { host.find("Выручка *") != null })
        // Nothing filled yet: the required system values are missing, so it can't be sent.
        assertFalse(host.find("Отправить")!!.selfOrAncestorWith("onClick")!!.enabled)
        host.click("Загрузить данные")
        // Waits until fields 1 and 2 hold values and no field is still loading, so the formula
        // result below has been computed from both.
        assertTrue(host.waitUntil { vm.uiState.value.values.keys.containsAll(listOf(1, 2)) && vm.uiState.value.loadingFieldIds.isEmpty() })
        val values = vm.uiState.value.values
        // The average check is worked out from the loaded revenue and guests.
        val average = Math.round(values.getValue(1).toDouble() / values.getValue(2).toDouble() * 100) / 100.0
        assertEquals(average, values.getValue(3).toDouble(), 0.001)
        assertTrue(host.find("из системы") != null)
        // The comment's input follows its header.
        val header = host.find("Комментарий")!!.parent!!
        // The input is the sibling right after the header's row within the same parent.
        header.parent!!.children.let { it[it.indexOf(header) + 1] }.typeText("Тихий вечер")
        host.click("Добавить строку")
        host.type("Название", "Лимон")
        host.type("Значение", "2")
        // A file picked for the cash photo is uploaded and listed.
        val file = File(app.app.cacheDir, "cash.txt").apply { writeText("касса") }
        host.click("Загрузить файл")
        val activity = shadowOf(app.activity)
        // The picker launch is captured from the shadow activity and answered with RESULT_OK and
        // the file's Uri, as a user's pick would be.
        val pick = activity.nextStartedActivityForResult
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(host.dump(), host.waitUntil { host.find("cash.txt") != null })

        host.click("Сохранить черновик")
        assertTrue(host.dump(), host.waitUntil { host.find("Черновик сохранён") != null })
        // Reads the stored submissions for the venue directly; single fails if yesterday has no
        // row or more than one.
        val draft = serverRows("lounge.example", "reportSubmissions").single { it["reportDate"].asString == yesterday }
        assertEquals("draft", draft["status"].asString)
        // The draft comes back when the report is opened again.
        val reopened = viewModel()
        // A second view model loading the same date and report restores the comment (field 4) and
        // the custom row (field 6).
        runBlocking { loadSubmissionState(reopened, LocalDate.parse(yesterday), 1) }
        assertEquals("Тихий вечер", reopened.uiState.value.values[4])
        assertEquals("Лимон", reopened.uiState.value.customRows[6]?.single()?.name)

        host.click("Отправить")
        // Sending gets a longer wait of 10 seconds than the default.
        assertTrue(host.dump(), host.waitUntil(10000) { host.find("Отчёт отправлен") != null })
        val sent = serverRows("lounge.example", "reportSubmissions").single { it["reportDate"].asString == yesterday }
        assertEquals("sent", sent["status"].asString)
        // Maps each field id to its stored value string.
        val byField = sent.getAsJsonArray("fieldValues").associate { it.asJsonObject["fieldId"].asInt to it.asJsonObject["value"].asString }
        // Custom-table rows are stored as a JSON array of name and value pairs.
        assertEquals("[{\"name\":\"Лимон\",\"value\":\"2\"}]", byField[6])
        assertTrue(byField.getValue(5).contains("cash.txt"))
        // Sending also adds a report notice to the telegram rows that mentions the report's date.
        assertTrue(serverRows("lounge.example", "telegram").any { it["kind"].asString == "report" && it["text"].asString.contains(yesterday) })
        // The list's submissions pick up the sent status without the screen being reopened.
        assertTrue(host.waitUntil { vm.filters.value.submissions.any { it.reportId == 1 && it.status == "sent" } })
    }

    @Test
    fun aPlanDayOpensTheReportsOfThatDayInTheApp() {
        app.logIn("+79000000001", "anna123", "lounge.example")
        app.launch()
        // The app first stops at the blocked-licence message until passLicenceCheck lets it
        // through.
        assertTrue(app.waitUntil { app.host.find("Лицензия заведения заблокирована") != null })
        app.passLicenceCheck()
        var nav: NavController? = null
        assertTrue(app.host.dump(), app.waitUntil {
            // Among every nav_host node, takes the last one whose graph can match the reports
            // link. The wait retries until such a host exists.
            nav = app.host.root.findAll { it.kind == "nav_host" }.map { it.props["navController"] as NavController }
                .lastOrNull { it.graph.matchLink("reports") != null }
            nav != null
        })
        // The editor route carries a fixed date; the screen is expected to show it formatted in
        // words beside the report's title.
        nav!!.navigate(RootRoutes.shiftReportEditor(date = "2026-12-01"))
        assertTrue(app.host.dump(), app.host.waitUntil { app.host.find("1 декабря 2026") != null && app.host.find("Отчёт о смене") != null })
    }

    /** Switches the venue's one report on or off on the replacement backend (it lives outside the test's sandbox). */
    private fun setReportActive(active: Boolean) {
        // Reaches the backend's tenants map, the report list of the lounge venue and that list's
        // only row through reflection. It then sets the row's isActive property; single throws
        // unless the venue has exactly one report.
        val backend = BackendServer.start()
        val tenant = (backend.javaClass.getMethod("getTenants").invoke(backend) as Map<*, *>)["lounge.example"]!!
        val row = (tenant.javaClass.getMethod("list", String::class.java).invoke(tenant, "reports") as List<*>).single()!!
        row.javaClass.getMethod("addProperty", String::class.java, java.lang.Boolean::class.java).invoke(row, "isActive", active)
    }

    /**
     * Builds a number field whose order equals its id; the type defaults to manual, and formula
     * fields name their inputs in a JSON list.
     */
    private fun field(id: Int, name: String, type: String = "manual", required: Boolean = false, formula: String? = null, of: String? = null) =
        EverydayReportField(id, name, null, type, "number", null, required, id, formulaExpression = formula, formulaFieldsJson = of)

    @Test
    fun formulaFieldsFollowArithmeticAndCountMissingValuesAsZero() {
        val vm = viewModel()
        val report = EverydayReport(1, "r", null, true, listOf(field(1, "a"), field(2, "b"),
            field(3, "sum", "formula", formula = "field1+field2*2-(field1-field2)", of = "[\"a\",\"b\"]"),
            field(4, "div", "formula", formula = "field1/field2", of = "[\"a\",\"b\"]"),
            field(5, "neg", "formula", formula = "8-3-field1", of = "[\"a\"]"),
            field(6, "bad", "formula", formula = "field1)", of = "[\"a\"]"),
            field(7, "unknown", "formula", formula = "field1+1", of = "[\"nope\"]")))
        val values = mutableMapOf(1 to "-2.5", 2 to "0")
        vm.recalculateFormulas(report, values)
        // -2.5 + 0 - (-2.5 - 0) = 0; division by zero gives 0; 8-3-(-2.5) keeps left-to-right order.
        assertEquals(listOf("0", "0", "7.5", "0", "1"), (3..7).map { values[it] })
        values[2] = "3"
        vm.recalculateFormulas(report, values)
        // With field 2 set to 3, −2.5/3 is −0.8333…, stored as -0.83.
        assertEquals("-0.83", values[4])

        // The tenth field is not taken for the first, and ten million keeps its digits.
        val ten = EverydayReport(2, "r", null, true, (1..10).map { field(it, "a$it") } +
            field(11, "sum", "formula", formula = "field1+field10", of = (1..10).joinToString(",", "[", "]") { "\"a$it\"" }))
        val tenValues = mutableMapOf(1 to "1", 10 to "2")
        vm.recalculateFormulas(ten, tenValues)
        assertEquals("3", tenValues[11])
        tenValues[1] = "12000000"
        vm.recalculateFormulas(ten, tenValues)
        // 12000000 + 2 is written out in full rather than in exponent form.
        assertEquals("12000002", tenValues[11])
    }

    @Test
    fun anEmptyReportCannotBeSentAndNoReportToFillIsSaid() {
        val report = EverydayReport(1, "r", null, true, listOf(field(1, "a", required = true), field(2, "t", "custom", required = true),
            field(3, "f", "file", required = true), field(4, "api", "api")))
        // Every required field is filled here: a value, one custom row and one file. Each copy
        // below breaks one condition: a blank value, no custom rows, an empty file list, or an api
        // field still loading.
        val filled = ReportFillState(report, values = mapOf(1 to "5"), customRows = mapOf(2 to listOf(CustomFieldRow(name = "x"))),
            fileFields = mapOf(3 to listOf(ru.lorlavel.app.data.model.EverydayReportFile("u", "k", "n", 1, "text/plain"))))
        assertTrue(filled.isReadyToSubmit())
        assertFalse(filled.copy(values = mapOf(1 to " ")).isReadyToSubmit())
        assertFalse(filled.copy(customRows = emptyMap()).isReadyToSubmit())
        assertFalse(filled.copy(fileFields = mapOf(3 to emptyList())).isReadyToSubmit())
        assertFalse(filled.copy(loadingFieldIds = setOf(4)).isReadyToSubmit())

        // A waiter at a venue whose only report is switched off has nothing to fill.
        app.logIn()
        // The backend outlives the test, so the row is switched back in finally even when the
        // assertion fails.
        setReportActive(false)
        try {
            val vm = viewModel()
            val list = app.open("reports") { composable("reports") { p6.d({}, { _, _ -> }, vm) } }
            assertTrue(list.dump(), list.waitUntil { list.find("Нет отчётов для заполнения") != null })
        } finally {
            setReportActive(true)
        }
    }
}
