/*
 * Unit tests for GLDraft's validationError and toPayload, run without Android or a backend. They
 * share one row and a valid period draft whose two tiers are given in descending order. Each check
 * of validationError builds a draft that breaks one rule, or sets fields so that one message comes
 * ahead of another, and compares the first message returned. The payload checks cover tier
 * sorting, zeroed targets for a period, the end date, and a trimmed template name.
 */
package ru.lorlavel.app.ui.management

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.lorlavel.app.data.model.GLTier

/** The rules a go-list draft is checked by before it is saved, and what is sent for it. */
class GLDraftTest {
    private val row = RowDraft(5, 2, "product", "Чизкейк")
    private val period = GLDraft(kind = "period", title = "Месяц", date = "2026-12-01", endDate = "2026-12-31", positionId = 3, rows = listOf(row),
        tiers = listOf(GLTier(40.0, 5000.0), GLTier(20.0, 2000.0)))

    @Test
    fun theFirstProblemIsReportedAndAPeriodSendsItsSortedScaleWithoutTargets() {
        // With a position but no rows, the missing rows are reported first.
        assertEquals("Добавьте товар или группу", GLDraft(positionId = 2).validationError())
        // With rows but no position, the position is reported.
        assertEquals("Выберите должность", GLDraft(rows = listOf(row)).validationError())
        // A template with rows but no title gets the title message, not the position message.
        assertEquals("Укажите название", GLDraft(isTemplate = true, rows = listOf(row)).validationError())
        // A target of 0 is rejected; targets must be above zero.
        assertEquals("Цели должны быть больше нуля", GLDraft(positionId = 2, rows = listOf(row.copy(target = 0))).validationError())
        assertEquals("Конец раньше начала", period.copy(endDate = "2026-11-30").validationError())
        // The threshold rises from 10 to 20 while the reward falls from 5 to 3, so the check
        // fails.
        assertEquals("Награда не может уменьшаться на следующей ступени", period.copy(tiers = listOf(GLTier(10.0, 5.0), GLTier(20.0, 3.0))).validationError())
        // Two tiers from 10 repeat a threshold even though their rewards differ.
        assertEquals("Пороги ступеней повторяются", period.copy(tiers = listOf(GLTier(10.0, 5.0), GLTier(10.0, 6.0))).validationError())
        assertNull(period.validationError())

        val payload = period.toPayload()
        // Tiers given as 40 then 20 are sent sorted ascending as 20, 40.
        assertEquals(listOf(20.0, 40.0), (payload["rewardTiers"] as List<*>).map { (it as GLTier).from })
        // For a period the row's target is sent as 0; productId 5 comes from the row's first
        // argument.
        assertEquals(listOf(mapOf("productId" to 5, "targetQuantity" to 0)), payload["items"])
        assertEquals("2026-12-31", payload["endDate"])
        // The template title " Месяц " is sent trimmed as "name".
        assertEquals("Месяц", GLDraft(isTemplate = true, title = " Месяц ", rows = listOf(row)).toPayload()["name"])
    }
}
