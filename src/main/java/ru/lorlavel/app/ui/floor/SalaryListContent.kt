package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.m0_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.r6
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.ui.salary.SalaryBreakdown
import ru.lorlavel.app.ui.salary.SalarySegment
import ru.lorlavel.app.ui.salary.SalaryUi
import ru.lorlavel.app.ui.salary.SalaryUiState

/**
 * The salary screen's list under its header: the total, the stats, what the pay is made of (the
 * breakdown; a tapped segment is kept in [expandedState], tapped again it clears),
 * the days (newest first; only the selected segment's days while one is selected; a day opens
 * through [detailsState] with its date), the premiums, deductions and minimum top-ups.
 */
class SalaryListContent(
    private val response: MySalaryResponse,
    private val breakdown: SalaryBreakdown,
    private val uiState: m0_2,
    private val expandedState: m0_2,
    private val detailsState: m0_2,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as SalaryUiState
        val selected = expandedState.value as SalarySegment?
        val openDate: (String) -> Unit = { detailsState.value = it }
        scope.item { SalaryUi.SummaryCard(breakdown, Modifier.fillMaxWidth()) }
        scope.item { SalaryUi.SummaryDetails(breakdown, state) }
        scope.item {
            SalaryUi.CategoryBreakdown(breakdown, response, selected) { expandedState.value = if (expandedState.value == it) null else it }
        }
        val lateness = response.lateness.orEmpty().associateBy { it.date }
        val days = breakdown.days.reversed().filter { selected == null || it.getPartAmount(selected) != 0.0 }
        scope.items(days.size) { index ->
            Row(Modifier.fillMaxWidth().clickable { openDate(days[index].day.date) }) { r6.b(days[index], breakdown, lateness) }
        }
        scope.item { SalaryUi.PremiumsCard(response.premiums) }
        scope.item { SalaryUi.DeductionList(breakdown, response, openDate) }
        scope.item { SalaryUi.MinTopUpList(breakdown) { row -> openDate(row.day.date) } }
    }
}
