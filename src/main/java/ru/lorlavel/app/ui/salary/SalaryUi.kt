/*
 * Draws the employee's salary screen from the SalaryUiState that SalaryViewModel exposes. First
 * comes a period picker; once a server response is in, a SalarySummary built from it feeds the
 * total, the stats, the earning-type breakdown, the calendar, the day list, premiums, deductions
 * and minimum top-ups. Two pieces of local state tie the cards together: the open date, which any
 * card can set to open that day's bottom sheet, and the highlighted earning type, which filters
 * the calendar and the day list. Period changes write a copied state into the view model and then
 * ask it to load. The object also holds the shared formatters and overloads that take a Composer
 * and change flags and then drop them.
 */
package ru.lorlavel.app.ui.salary

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.P6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.r6
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import java.time.LocalDate
import ru.lorlavel.app.data.model.SalaryLateness
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.data.model.PremiumEntry
import ru.lorlavel.app.data.model.User

/** The salary screen (route "salary") and its cards. */
object SalaryUi {
    /** The signed-in [user]'s pay: the salary screen under its top bar. */
    @JvmStatic
    @Composable
    fun SalaryScreen(user: User, viewModel: SalaryViewModel? = null) {
        // A view model passed in wins; otherwise the one scoped to the current composition is
        // used.
        val vm = viewModel ?: viewModel<SalaryViewModel>()
        Scaffold(topBar = SalaryLambdas.BodyLambda) { innerPadding -> Box(Modifier.padding(innerPadding)) { EmployeeSalary(user, vm) } }
    }

    @JvmStatic
    @Composable
    fun EmployeeSalary(user: User, viewModel: SalaryViewModel) {
        // collectAsState recomposes the content on each new state the flow emits.
        val state by viewModel.stateFlow.collectAsState()
        SalaryContent(state, viewModel)
    }

    /**
     * The period picker (month, week or a range of dates, stepped back and forth), then what the
     * server counted for it: the total, the stats, what it is made of, the days, the premiums, the
     * deductions and the minimum top-ups. A tapped day opens its breakdown in a sheet.
     */
    @JvmStatic
    @Composable
    fun SalaryContent(state: SalaryUiState, viewModel: SalaryViewModel) {
        // openDate holds the date string of the day shown in the sheet, and null means no sheet.
        // highlight holds the selected earning type, and null means no filter.
        val openDate = remember { mutableStateOf<String?>(null) }
        val highlight = remember { mutableStateOf<EarningType?>(null) }
        val response = state.response
        // The summary is rebuilt only when the response instance changes, not on every
        // recomposition such as a loading flag flip.
        val summary = remember(response) { response?.let { SalarySummary(it) } }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            PeriodSelector(state, viewModel)
            // An error does not hide the rest, so the old response's cards stay under the message
            // and its retry button.
            state.error?.let { error ->
                Text(error, color = ThemeColors.getDanger(), fontSize = 13.sp)
                TextButton(onClick = viewModel::reload) { Text(getLocalized("retry")) }
            }
            if (state.isLoading) CircularProgressIndicator(color = ThemeColors.getPrimary())
            if (response != null && summary != null) {
                // A period counts as empty only when it has no day rows and the total is exactly
                // 0.0. Rows that add up to zero still get the full set of cards.
                if (summary.days.isEmpty() && summary.totalEarned == 0.0) {
                    EmptyState(response)
                } else {
                    SummaryCard(summary, Modifier.fillMaxWidth())
                    SummaryDetails(summary, state)
                    BestShiftCard(summary, Modifier.fillMaxWidth()) { row -> openDate.value = row.day.date }
                    // Tapping the already highlighted type passes the same value back, which
                    // clears the highlight.
                    CategoryBreakdown(summary, response, highlight.value) { highlight.value = if (highlight.value == it) null else it }
                    // Upcoming shifts become a set of dates, and bonus days are those whose BONUS
                    // part is not zero. Lateness is keyed by date in response order, so a later
                    // entry for the same date replaces an earlier one. Today is taken in the
                    // tasks' time zone, so it matches the dates the task screens use.
                    val calendar = SalaryCalendarCard(
                        periodDates(state), response.upcomingShifts.orEmpty().mapTo(HashSet()) { it.date }, highlight.value,
                        { highlight.value = null }, summary.days.associateBy { it.day.date },
                        response.lateness.orEmpty().associateByTo(LinkedHashMap()) { it.date },
                        summary.days.filter { it.getPartAmount(EarningType.BONUS) != 0.0 }.mapTo(HashSet()) { it.day.date },
                        LocalDate.now(TaskTimeUtils.getTimeZone()).toString(), null, summary.avgPerHour ?: 0.0, summary.avgPerDay, summary,
                    ) { date -> openDate.value = date }
                    // SalaryCalendarCard returns content that is run inside the card's
                    // ColumnScope.
                    SectionCard { calendar(this) }
                    val type = highlight.value
                    // The days are in reverse order of summary.days. With a highlighted type, only
                    // days whose part of that type is not zero remain.
                    val rows = summary.days.reversed().filter { type == null || it.getPartAmount(type) != 0.0 }
                    // While a type is highlighted, the list title gains its label and a ✕ mark,
                    // and the clearing callback passed below resets the highlight.
                    r6.a(
                        summary,
                        getLocalized("calendar.title") + (type?.let { " · ${it.label} \u2715" } ?: ""),
                        rows,
                        response.upcomingShifts.orEmpty().map { it.date },
                        response.lateness.orEmpty().associateBy { it.date },
                        { highlight.value = null },
                        { date: String -> openDate.value = date },
                        viewModel::reload,
                    )
                    PremiumsCard(response.premiums)
                    DeductionList(summary, response) { date: String -> openDate.value = date }
                    MinTopUpList(summary) { row: SalaryDayRow -> openDate.value = row.day.date }
                }
            }
            Spacer(Modifier.padding(bottom = 24.dp))
        }

        // The index is -1 when there is no summary or no row matches openDate. An open date
        // outside summary.rows therefore shows no sheet.
        val index = summary?.rows?.indexOfFirst { it.day.date == openDate.value } ?: -1
        if (summary != null && response != null && index >= 0) {
            val row = summary.rows[index]
            // The names of the day's sales axis are fetched once the sheet shows its sales.
            LaunchedEffect(row) {
                LoadNamesEffect(row) { source -> viewModel.viewModelScope.launch { viewModel.loadAxisNames(source) } }
            }
            // Dismissing clears openDate, and the next composition drops the sheet.
            ModalBottomSheet(onDismissRequest = { openDate.value = null }) {
                // The row callback sets openDate to another row's date, which moves the open sheet
                // to that day without closing it.
                DaySalarySheetContent(
                    row, summary, row == summary.bestDay, response.lateness.orEmpty(),
                    state.axisNames, response.premiums, { openDate.value = it.day.date }, index,
                ).content()
            }
        }
    }

    /** Month, week or range; the previous and next period (never beyond the current one). */
    @Composable
    internal fun PeriodSelector(state: SalaryUiState, viewModel: SalaryViewModel) {
        // There is one chip per PeriodMode entry, and the chip of the current mode is the selected
        // one.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PeriodMode.entries.forEach { mode ->
                FilterChip(
                    selected = state.periodMode == mode,
                    onClick = { selectMode(viewModel, mode) },
                    label = { Text(periodModeLabel(mode)) },
                )
            }
        }
        if (state.periodMode == PeriodMode.CUSTOM) {
            // The handler built with 0 goes to the start of the range and the one built with 1
            // goes to the end.
            DateRangeField(state.customStart, state.customEnd, PeriodDateHandler(viewModel, state, 0), PeriodDateHandler(viewModel, state, 1))
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { stepPeriod(viewModel, -1) }) { Icon(I.chevronLeft(), r5.b("Назад", "Previous")) }
                Text(state.periodLabel, Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // The forward button is disabled past the current period, and stepPeriod checks
                // canGoForward again on its own.
                IconButton(onClick = { stepPeriod(viewModel, 1) }, enabled = state.canGoForward) {
                    Icon(I.chevronRight(), r5.b("Вперёд", "Next"))
                }
            }
        }
    }

    /** Another mode loads its period; the one shown again does nothing. */
    private fun selectMode(viewModel: SalaryViewModel, mode: PeriodMode) {
        // The mode is written straight into the view model's state before reload. Choosing the
        // mode already shown changes nothing and loads nothing.
        val state = viewModel.state
        if (mode != state.value.periodMode) {
            state.value = state.value.copy(periodMode = mode)
            viewModel.reload()
        }
    }

    private fun periodModeLabel(mode: PeriodMode): String = when (mode) {
        PeriodMode.MONTH -> r5.b("Месяц", "Month")
        PeriodMode.WEEK -> r5.b("Неделя", "Week")
        PeriodMode.CUSTOM -> r5.b("Период", "Range")
    }

    /** The month or week before ([step] -1) or after (+1, while canGoForward); a range stays. */
    private fun stepPeriod(viewModel: SalaryViewModel, step: Long) {
        val s = viewModel.state.value
        // A forward step is refused when canGoForward is false, whatever the button state.
        if (step > 0 && !s.canGoForward) return
        viewModel.state.value = when (s.periodMode) {
            // The step moves by whole months, so -1 from March gives February. Weeks move the
            // anchor by seven days.
            PeriodMode.MONTH -> s.copy(currentMonth = s.currentMonth.plusMonths(step))
            PeriodMode.WEEK -> s.copy(weekAnchor = s.weekAnchor.plusWeeks(step))
            // A custom range returns here, which leaves the state as it was and skips the load.
            PeriodMode.CUSTOM -> return
        }
        // The load runs only after the state already holds the new month or week.
        viewModel.loadSalary()
    }

    /** The two ends of a custom range, each picked in the system date picker. */
    @JvmStatic
    @Composable
    fun DateRangeField(start: LocalDate, end: LocalDate, onStart: (LocalDate) -> Unit, onEnd: (LocalDate) -> Unit) {
        val context = LocalContext.current
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // DatePickerDialog counts months from zero, hence monthValue - 1. The picked date goes
            // to the onPick of the same pair, so "From" feeds onStart and "To" feeds onEnd.
            listOf(Triple(r5.b("С", "From"), start, onStart), Triple(r5.b("По", "To"), end, onEnd)).forEach { (label, date, onPick) ->
                Text(
                    "$label ${formatDate(date.toString())}",
                    Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(ThemeColors.getSurfaceVariant())
                        .clickable { DatePickerDialog(context, DatePickListener(onPick), date.year, date.monthValue - 1, date.dayOfMonth).show() }
                        .padding(12.dp),
                    color = ThemeColors.getTextPrimary(),
                )
            }
        }
    }

    @Composable
    internal fun EmptyState(response: MySalaryResponse) {
        SectionCard {
            Text(getLocalized("empty.title"), color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // The first upcoming shift, when any, names a date in the text; otherwise the general
            // empty description is shown.
            val next = response.upcomingShifts?.firstOrNull()
            Text(
                if (next != null) getLocalized("empty.withUpcoming", formatDate(next.date)) else getLocalized("empty.description"),
                color = ThemeColors.getTextSecondary(), fontSize = 13.sp,
            )
        }
    }

    /** The period's total, with the change against the previous period of the same length. */
    @JvmStatic
    @Composable
    fun SummaryCard(summary: SalarySummary, modifier: Modifier) {
        Column(
            modifier.clip(RoundedCornerShape(18.dp)).background(ThemeColors.getSurfaceVariant()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(getLocalized("hero.earned"), color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
            Text(formatAmount(summary.totalEarned), color = ThemeColors.getTextPrimary(), fontSize = 30.sp, fontWeight = FontWeight.Bold)
            val prev = summary.prevPeriodTotal
            // The change is shown only when the previous total is known and positive, which keeps
            // the percent off a zero divisor. For example, 30000 against 25000 gives a change of
            // 5000 and 20 percent, drawn in the success color because the change is not negative.
            if (prev != null && prev > 0.0) {
                val change = summary.totalEarned - prev
                Text(
                    "${formatSignedAmount(change)} (${formatPercent(change * 100 / prev)}) ${getLocalized("hero.vsPrevPeriod")}",
                    color = if (change >= 0) ThemeColors.success else ThemeColors.getDanger(),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /** Shifts, hours, pay per hour, the average shift and, while shifts are ahead, the forecast. */
    @JvmStatic
    @Composable
    fun SummaryDetails(summary: SalarySummary, state: SalaryUiState) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The shift count is the number of worked days. With no per-hour average, the pay per
            // hour shows "—".
            StatItem(getLocalized("hero.shifts"), summary.workedDays.size.toString(), Modifier.weight(1f))
            StatItem(getLocalized("hero.hours"), formatHours(summary.totalHours), Modifier.weight(1f))
            StatItem(getLocalized("hero.perHour"), summary.avgPerHour?.let { formatAmount(it) } ?: "—", Modifier.weight(1f))
        }
        // The average shift is shown only when at least one day was worked.
        if (summary.workedDays.isNotEmpty()) {
            DetailRow(getLocalized("avgShift"), formatAmount(summary.avgPerDay))
        }
        val forecast = summary.forecast
        // The forecast is shown only in month mode and only when the summary has one.
        if (forecast != null && state.periodMode == PeriodMode.MONTH) {
            DetailRow(getLocalized("hero.forecast"), formatAmount(forecast))
            Text(
                pluralize(summary.upcomingShiftCount, "hero.forecastNote") + " " + getLocalized("hero.forecastAvg", formatAmount(summary.avgPerDay)),
                color = ThemeColors.getTextSecondary(), fontSize = 12.sp,
            )
        }
    }

    @JvmStatic
    @Composable
    fun StatItem(label: String, value: String, modifier: Modifier) {
        Column(modifier.clip(RoundedCornerShape(14.dp)).background(ThemeColors.getSurfaceVariant()).padding(10.dp)) {
            Text(value, color = ThemeColors.getTextPrimary(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(label, color = ThemeColors.getTextSecondary(), fontSize = 11.sp)
        }
    }

    /**
     * This overload and the other Composer-taking forms below pass on only the plain parameters;
     * composer and changed are not used.
     */
    @JvmStatic
    fun StatItem(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) = StatItem(label, value, modifier)

    /** The period's best shift: its date and what it paid; a tap opens it ([onClick] with its day). */
    @JvmStatic
    @Composable
    fun BestShiftCard(summary: SalarySummary, modifier: Modifier, onClick: (SalaryDayRow) -> Unit) {
        // With no best day in the summary, the card is not drawn at all.
        val best = summary.bestDay ?: return
        Row(
            modifier.clip(RoundedCornerShape(14.dp)).background(ThemeColors.getSurfaceVariant()).clickable { onClick(best) }.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("\u2605 " + getLocalized("bestShift") + " · " + formatDate(best.day.date), Modifier.weight(1f), color = ThemeColors.getTextSecondary(), fontSize = 13.sp)
            Text(formatAmount(best.day.totalAmount), color = ThemeColors.getTextPrimary(), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }

    @JvmStatic
    fun BestShiftCard(summary: SalarySummary, modifier: Modifier, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        BestShiftCard(summary, modifier) { onClick(it) }

    /** A figure's row: [label], then [value] in [color], with the [hint] under it when there is one. */
    @JvmStatic
    @Composable
    fun StatRow(label: String, value: String, hint: String?, color: Long) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, Modifier.weight(1f), color = ThemeColors.getTextSecondary(), fontSize = 13.sp)
            Column(horizontalAlignment = Alignment.End) {
                Text(value, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                hint?.let { Text(it, color = ThemeColors.getTextSecondary(), fontSize = 11.sp) }
            }
        }
    }

    /** The compiled order; bit 4 of [default] leaves the hint out. */
    @JvmStatic
    fun StatRow(label: String, value: String, hint: String?, color: Long, composer: Composer, changed: Int, default: Int) =
        StatRow(label, value, if (default and 4 != 0) null else hint, color)

    @Composable
    private fun DetailRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, Modifier.weight(1f), color = ThemeColors.getTextSecondary(), fontSize = 13.sp)
            Text(value, color = ThemeColors.getTextPrimary(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * What the period's pay is made of, one row per earning type with its amount and a hint;
     * tapping a row marks the days it came from ([onSelect] with the type, again to clear).
     */
    @JvmStatic
    @Composable
    fun CategoryBreakdown(summary: SalarySummary, response: MySalaryResponse, selected: EarningType?, onSelect: (EarningType) -> Unit) {
        SectionCard {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(getLocalized("composition.title"), Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(getLocalized("composition.tapHint"), color = ThemeColors.getTextMuted(), fontSize = 11.sp)
            }
            // Only earning types whose period total is not zero get a row, so the list changes
            // from period to period.
            EarningType.entries.filter { summary.getPremium(it) != 0.0 }.forEach { type ->
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                        .background(if (type == selected) type.color.copy(alpha = 0.12f) else Color.Transparent)
                        .clickable { onSelect(type) }.padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.size(10.dp).clip(RoundedCornerShape(3.dp)).background(type.color))
                    Spacer(Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                        Text(type.label, color = ThemeColors.getTextPrimary(), fontSize = 13.5.sp, fontWeight = FontWeight.Medium)
                        categoryHint(type, summary, response)?.let { Text(it, color = ThemeColors.getTextSecondary(), fontSize = 11.5.sp) }
                    }
                    val amount = summary.getPremium(type)
                    // Negative totals, such as deductions, carry a minus sign. Positive ones are
                    // shown plain, without a plus.
                    Text(if (amount < 0) formatSignedAmount(amount) else formatAmount(amount), color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.SemiBold)
                }
            }
            Row(Modifier.fillMaxWidth()) {
                Text(getLocalized("composition.total"), Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.Bold)
                Text(formatAmount(summary.totalEarned), color = ThemeColors.getTextPrimary(), fontWeight = FontWeight.Bold)
            }
        }
    }

    private fun categoryHint(type: EarningType, summary: SalarySummary, response: MySalaryResponse): String? {
        val days = summary.days
        // This counts days, not lines. A day with two PLAN lines counts once.
        fun count(kind: CalcLineKind) = days.count { row -> row.lines.any { it.kind == kind } }
        return when (type) {
            EarningType.HOURLY -> summary.avgPerHour?.let { getLocalized("hint.hourly", formatHours(summary.totalHours), formatAmount(it)) }
            EarningType.FIXED_SHIFT -> pluralize(count(CalcLineKind.FIXED_SHIFT), "hint.fixedShift")
            EarningType.BONUS -> getLocalized("hint.bonus", count(CalcLineKind.GO_LIST), count(CalcLineKind.PLAN))
            EarningType.SURCHARGES -> getLocalized("hint.surcharges")
            // This counts the days flagged as topped up to the minimum.
            EarningType.MIN_TOP_UP -> pluralize(days.count { it.minTopUp }, "hint.minTopUp")
            EarningType.MONTHLY -> getLocalized("hint.monthly")
            EarningType.PREMIUMS -> pluralize(response.premiums.size, "hint.premiums")
            EarningType.DEDUCTIONS -> {
                val late = response.lateness.orEmpty().size
                // Late arrivals come from the lateness list, and the other deductions are all the
                // days' deductions minus that count, floored at 0. For example, 3 late arrivals
                // and 5 deductions give 3 and 2, while 3 and 1 give 3 and 0.
                getLocalized("hint.deductions", late, maxOf(0, days.sumOf { it.day.deductions.size } - late))
            }
            EarningType.OTHER -> getLocalized("hint.other")
            else -> null
        }
    }

    /** The period's premiums with their sources. */
    @JvmStatic
    @Composable
    fun PremiumsCard(premiums: List<PremiumEntry>) {
        // With no premiums, the card is left out entirely.
        if (premiums.isEmpty()) return
        SectionCard { PremiumsCardContent(premiums, EarningType.PREMIUMS.color, 1).invoke(this) }
    }

    /** Lateness and deductions of the period by category; a tapped category opens its latest day ([onClick] with the date). */
    @JvmStatic
    @Composable
    fun DeductionList(summary: SalarySummary, response: MySalaryResponse, onClick: (String) -> Unit) {
        SectionCard {
            Text(getLocalized("discipline.title"), color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // The "no late arrivals" text depends only on the lateness list. The categories below
            // are drawn either way.
            if (response.lateness.isNullOrEmpty()) Text(getLocalized("discipline.noLate"), color = ThemeColors.getTextSecondary(), fontSize = 12.5.sp)
            val breakdown = response.deductionBreakdown
            if (breakdown.isEmpty()) {
                Text(getLocalized("discipline.noDeductions"), color = ThemeColors.getTextSecondary(), fontSize = 12.5.sp)
            }
            breakdown.forEach { category ->
                val lastDay = summary.days.lastOrNull { row -> row.day.deductions.any { (it.categoryCode ?: it.category) == (category.code ?: category.name) } }
                Row(
                    Modifier.fillMaxWidth().clickable { lastDay?.let { onClick(it.day.date) } }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${category.name} · ${category.count}", Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 13.sp)
                    Text(formatSignedAmount(-category.amount), color = ThemeColors.getDanger(), fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }

    /**
     * The minimum top-up: the shifts the venue topped up to its minimum, or that none needed it.
     * Shown only where the pay has a minimum.
     */
    @JvmStatic
    @Composable
    fun MinTopUpList(summary: SalarySummary, onClick: (SalaryDayRow) -> Unit) {
        // The minimum is the last one found across the days. With no day carrying a minimum, the
        // card is not drawn.
        val minimum = summary.days.mapNotNull { it.day.details?.minBaseSalary }.lastOrNull() ?: return
        val toppedUp = summary.days.filterTo(ArrayList()) { it.minTopUp }
        SectionCard {
            if (toppedUp.isEmpty()) {
                // With no topped-up day, the card shows CARD_CONTENT instead of a list.
                SalaryScreenContent2.CARD_CONTENT(this)
            } else {
                // The amount is the summary's MIN_TOP_UP total, and the threshold is the last
                // non-null one among the topped-up days.
                SalaryCardContent(summary.getPremium(EarningType.MIN_TOP_UP), minimum, toppedUp, toppedUp.mapNotNull { it.threshold }.lastOrNull(), onClick)
            }
        }
    }

    /** The dates of the period the state shows (a custom range stops after 63 days, past the calendar's limit). */
    private fun periodDates(state: SalaryUiState): List<LocalDate> = when (state.periodMode) {
        // This covers every day of the month, so a 30-day month gives 30 dates.
        PeriodMode.MONTH -> (1..state.currentMonth.lengthOfMonth()).map { state.currentMonth.atDay(it) }
        // The week is seven days starting at weekAnchor.
        PeriodMode.WEEK -> (0L..6L).map { state.weekAnchor.plusDays(it) }
        // The end date is included, and a start after the end gives an empty list. The result is
        // cut at 63 dates, so a start equal to the end gives one date.
        PeriodMode.CUSTOM -> generateSequence(state.customStart) { it.plusDays(1) }.takeWhile { !it.isAfter(state.customEnd) }.take(63).toList()
    }

    /** [CategoryBreakdown] as the lowered salary list calls it (SalarySummaryLambda). */
    @JvmStatic
    fun categoryBreakdown(summary: SalarySummary, response: MySalaryResponse, selected: BreakdownSelection?, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        CategoryBreakdown(summary, response, selected) { onSelect(it) }

    /** [DeductionList] as the lowered salary list calls it (SalarySummaryLambda). */
    @JvmStatic
    fun deductionList(summary: SalarySummary, response: MySalaryResponse, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        DeductionList(summary, response) { onClick(it) }

    /** [DayCell] as lowered code calls it (SalaryItemContent). */
    @JvmStatic
    fun DayCell(
        day: Int, record: SalaryDayRow?, lateness: SalaryLateness?, bonus: Boolean, planned: Boolean, future: Boolean, available: Boolean,
        unavailable: Boolean, color: Long, hourlyRate: Double, dailyAmount: Double, maxDayAmount: Double, selected: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int,
    ) = ru.lorlavel.app.ui.salary.DayCell(day, record, lateness, bonus, planned, future, available, unavailable, color, hourlyRate,
        dailyAmount, maxDayAmount, selected) { onClick() }

    /** A rounded card holding [content] in a column. */
    @JvmStatic
    @Composable
    fun SectionCard(content: @Composable ColumnScope.() -> Unit) {
        // Clip, background and border share the same 16dp shape, so the border follows the rounded
        // corners.
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeColors.getSurface())
                .border(1.dp, ThemeColors.getBorder(), RoundedCornerShape(16.dp)).padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content,
        )
    }

    /** Whole money: 12 499.6 gives "12 500 ₽". */
    @JvmStatic
    fun formatAmount(amount: Double): String = q5.a(amount.roundToLong().toDouble())

    /**
     * This is the same as formatAmount, rounding to whole money.
     */
    @JvmStatic
    fun formatMoney(amount: Double): String = formatAmount(amount)

    /** A signed amount: "+500 ₽", "−300 ₽". */
    @JvmStatic
    fun formatSignedAmount(amount: Double): String = (if (amount < 0) "\u2212" else "+") + formatAmount(abs(amount))

    /** Hours to a tenth: 7.5 gives "7.5", 8.0 gives "8". */
    @JvmStatic
    fun formatHours(hours: Double): String = x6.h(Math.round(hours * 10) / 10.0)

    /**
     * The percent is rounded to a tenth before formatting (12.34 becomes 12.3), and " %" is
     * appended with a space before the sign.
     */
    @JvmStatic
    fun formatPercent(percent: Double): String = x6.h(Math.round(percent * 10) / 10.0) + " %"

    /**
     * Unlike hours and percents, quantities are formatted as given, with no rounding to a tenth.
     */
    @JvmStatic
    fun formatQuantity(quantity: Double): String = x6.h(quantity)

    // The calls of the lowered callers, composer and change flags last.

    @JvmStatic
    fun SalaryScreen(user: User, viewModel: SalaryViewModel?, composer: Composer, changed: Int) = SalaryScreen(user, viewModel)

    @JvmStatic
    fun EmployeeSalary(user: User, viewModel: SalaryViewModel, composer: Composer, changed: Int) = EmployeeSalary(user, viewModel)

    @JvmStatic
    fun SalaryContent(state: SalaryUiState, viewModel: SalaryViewModel, composer: Composer, changed: Int) = SalaryContent(state, viewModel)

    @JvmStatic
    fun SummaryCard(summary: SalarySummary, modifier: Modifier, composer: Composer, changed: Int) = SummaryCard(summary, modifier)

    @JvmStatic
    fun SummaryDetails(summary: SalarySummary, state: SalaryUiState, composer: Composer, changed: Int) = SummaryDetails(summary, state)

    @JvmStatic
    fun CategoryBreakdown(summary: SalarySummary, response: MySalaryResponse, selected: EarningType?, onSelect: (EarningType) -> Unit, composer: Composer, changed: Int) =
        CategoryBreakdown(summary, response, selected, onSelect)

    @JvmStatic
    fun DeductionList(summary: SalarySummary, response: MySalaryResponse, onClick: (String) -> Unit, composer: Composer, changed: Int) =
        DeductionList(summary, response, onClick)

    @JvmStatic
    fun MinTopUpList(summary: SalarySummary, onClick: (SalaryDayRow) -> Unit, composer: Composer, changed: Int) = MinTopUpList(summary, onClick)

    @JvmStatic
    fun PremiumsCard(premiums: List<PremiumEntry>, composer: Composer, changed: Int) = PremiumsCard(premiums)

    /** A card's title line with its amount at the end in [color]; [modifier] is left to its default (null) by the callers. */
    fun AmountRow(label: String, modifier: Modifier?, amount: String, color: Color, composer: Composer, changed: Int, default: Int) =
        SalaryDetailRow(label, amount, color)

    /** Java's form of [SectionCard]. */
    @JvmStatic
    fun Card(content: Any?, composer: Composer, changed: Int) =
        SectionCard { androidx.compose.runtime.Composables.invoke(content, composer, this) }
}

/** A title row: [label] and, at the end, [value] in [valueColor]. */
@Composable
fun SalaryDetailRow(label: String, value: String? = null, valueColor: Color = ThemeColors.getTextPrimary()) {
    // The label takes all the width left over, which pushes the value to the end.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = ThemeColors.getTextPrimary(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // Without a value, only the label is drawn, as for the correction title.
        if (value != null) Text(value, color = valueColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
@JvmName("SalaryAmountRow")
fun SalaryDetailRow(label: String, amount: String, color: Color) = SalaryDetailRow(label, value = amount, valueColor = color)

/**
 * This is a top-level shortcut to SalaryUi.formatAmount for callers outside the object.
 */
fun formatAmount(amount: Double): String = SalaryUi.formatAmount(amount)

/** An ISO date as "5 марта" / "5 March"; any other text as it is. */
fun formatDate(date: String): String = SalaryValueMapper(2)(date) as String

/** The salary screen's empty state as lowered code calls it (ContentLambda kind 12). */
fun EmptyState(response: MySalaryResponse, composer: Composer, changed: Int) = SalaryUi.EmptyState(response)
