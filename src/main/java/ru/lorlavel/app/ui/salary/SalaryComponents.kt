package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.MySalaryResponse

/** The salary screen's parts under the names the lowered salary bodies (floor ContentLambda) call. */
object SalaryComponents {
    /** A card's title row: the title and, at the end, a muted hint. */
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, hint: String? = null, modifier: Modifier = Modifier, color: Color = ThemeColors.getTextPrimary()) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = color, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            if (hint != null) Text(hint, color = ThemeColors.getTextMuted(), fontSize = 11.sp)
        }
    }

    /** The compiled form: $default bit 4 modifier, bit 8 colour. */
    @JvmStatic
    fun sectionHeader(title: String, hint: String?, modifier: Modifier?, color: Color, composer: Composer, changed: Int, default: Int) =
        sectionHeader(
            title, hint, if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) ThemeColors.getTextPrimary() else color,
        )

    /** The period picker above the salary content. */
    @JvmStatic
    fun salaryHeader(state: SalaryUiState, viewModel: SalaryViewModel, composer: Composer, changed: Int) =
        SalaryUi.PeriodSelector(state, viewModel)

    /** The card shown for a period with no days and no premiums. */
    @JvmStatic
    fun emptyState(response: MySalaryResponse, composer: Composer, changed: Int) = SalaryUi.EmptyState(response)

    @JvmStatic
    fun formatMoney(amount: Double): String = SalaryUi.formatMoney(amount)

    /** A negative amount with its minus sign. */
    @JvmStatic
    fun formatNegativeMoney(amount: Double): String = SalaryUi.formatSignedAmount(amount)

    @JvmStatic
    fun formatNumber(value: Double): String = SalaryUi.formatQuantity(value)

    /** How many days of the breakdown [predicate] holds for. */
    @JvmStatic
    fun countDays(breakdown: SalaryBreakdown, predicate: (SalaryDay) -> Boolean): Int = breakdown.days.count(predicate)
}

/** Days by what they earned: 0 a closed go-list, 1 a reached plan. */
class DayPredicate(val kind: Int) : (SalaryDay) -> Boolean {
    override fun invoke(day: SalaryDay): Boolean {
        val lineKind = if (kind == 0) CalcLineKind.GO_LIST else CalcLineKind.PLAN
        return day.lines.any { it.kind == lineKind }
    }
}

/** The breakdown's segment row click: selects [segment] through [onSelect]. */
class SegmentClickAction(private val onSelect: (Any?) -> Any?, val kind: Int, private val segment: SalarySegment) : () -> Unit {
    override fun invoke() {
        onSelect(segment)
    }
}
