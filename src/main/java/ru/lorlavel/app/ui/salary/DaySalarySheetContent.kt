/*
 * Renders the detail sheet for one salary day as a single scrolling Compose column built from the
 * constructor properties. From top to bottom it shows a header with the localized date, shift
 * times and previous/next buttons, then a card with the day total, then the "composition"
 * breakdown rows with a total row. After that come optional cards for lateness, menu items,
 * go-list, targets, shift adjustment and premiums, and finally a dispute note. Each optional card
 * appears only when its data is non-empty. The only outward effect is onSelectDay, which hands the
 * neighbouring row of summary.rows to the caller.
 */
package ru.lorlavel.app.ui.salary

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.lorlavel.app.data.model.PremiumEntry
import ru.lorlavel.app.data.model.SalaryLateness
import ru.lorlavel.app.ui.common.AppLocale
import app.theme.ThemeColors
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import androidx.compose.ui.graphics.copy

// Содержимое шторки конкретного дня.
class DaySalarySheetContent(
    val dayItem: SalaryDayRow,
    val summary: SalarySummary,
    val highlighted: Boolean,
    val latenesses: List<SalaryLateness>,
    val lookup: Map<String, CalcLineParts>,
    val premiums: List<PremiumEntry>,
    val onSelectDay: (SalaryDayRow) -> Unit,
    val index: Int
) {
    /**
     * Composable entry point; every value is read from the properties on each recomposition, so
     * updating dayItem, summary or index and recomposing redraws the whole sheet.
     */
    @Composable
    fun content() {
        // verticalScroll comes before padding, so the horizontal and bottom padding lie inside the
        // scrolled content; spacedBy puts 14.dp between every top-level section.
        Column(
            Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the date and shift text take all width left over after the two
                // fixed-size navigation buttons.
                Column(Modifier.weight(1f)) {
                    // Дата в человеко-читаемом виде.
                    val date = dayItem.daily.date
                    // LocalDate.parse expects an ISO year-month-day string; if parsing or
                    // formatting throws, runCatching falls back to the raw date string. The
                    // weekday comes first and gets a capital letter, since some locales give
                    // weekday names in lower case.
                    val dateLabel = runCatching {
                        LocalDate.parse(date).format(DateTimeFormatter.ofPattern("EEEE, d MMMM", AppLocale.getLocale()))
                            .replaceFirstChar { it.uppercase() }
                    }.getOrDefault(date)
                    Text(
                        dateLabel,
                        color = ThemeColors.getTextPrimary(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    // Смена и время; если смены нет (shift == null), блок пропускается.
                    val shift = dayItem.daily.shift
                    if (shift != null) {
                        // Время начала/конца показываем с учётом сдвига.
                        val secondary = ThemeColors.getTextSecondary()
                        // Shows the shift name and effective start–end; the hours suffix is added
                        // only when dayItem.hours is non-null, otherwise an empty string is
                        // appended.
                        val timeText = "${shift.name} · ${shift.effectiveStart}–${shift.effectiveEnd}" +
                            (dayItem.hours?.let { " · ${SalaryStrings.getLocalized("hours", SalaryUi.formatHours(it))}" }
                                ?: "")
                        Text(timeText, color = secondary, fontSize = 12.5.sp)
                    }
                }

                // Навигация по соседним дням ← →.
                IconButton(
                    { onSelectDay(summary.rows[index - 1]) },
                    enabled = index > 0
                ) { Icon(I.chevronLeft(), null, tint = ThemeColors.getTextSecondary()) }
                // The enabled checks keep index±1 inside summary.rows; with five rows and index 4
                // the right button is disabled, and with index 0 the left one is.
                IconButton(
                    { onSelectDay(summary.rows[index + 1]) },
                    enabled = index < summary.rows.size - 1
                ) { Icon(I.chevronRight(), null, tint = ThemeColors.getTextSecondary()) }
            }

            // Сумма дня — крупно в карточке; лучшая смена выделена цветом.
            val total = dayItem.daily.totalAmount
            // Signed difference from summary.avg; for example a total of 5400 against an average
            // of 5000 gives +400, and 4200 gives −800.
            val diffAvg = total - summary.avg
            // Highlighted days get a fixed amber tint at 12% alpha, which stays the same whatever
            // the theme.
            val hero = if (highlighted) {
                ComposeColor(0xFFFBBF24).copy(alpha = 0.12f)
            } else {
                ThemeColors.getSurfaceVariant()
            }
            val heroBorder = if (highlighted) ThemeColors.accent.copy(alpha = 0.3f) else ThemeColors.getBorder()
            // clip with the 18.dp rounded shape comes before background, so the RectangleShape
            // background is still cut to the rounded corners.
            Column(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(hero, RectangleShape)
                    .border(1.dp, heroBorder, RoundedCornerShape(18.dp))
                    .padding(16.dp)
            ) {
                // The caption is either the best-shift badge or a plain "for shift"/"for day"
                // label, never both.
                if (highlighted) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(I.starOn(), null, tint = ThemeColors.accent, modifier = Modifier.size(14.dp))
                        Spacer(Modifier.width(4.dp))
                        Text(
                            SalaryStrings.getLocalized("bestShift"),
                            color = ThemeColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                } else {
                    Text(
                        if (dayItem.isShift) SalaryStrings.getLocalized("forShift")
                        else SalaryStrings.getLocalized("forDay"),
                        color = ThemeColors.getTextSecondary(),
                        fontSize = 12.sp
                    )
                }
                // A negative day total is drawn in the danger color; zero and positive totals use
                // the primary text color.
                Text(
                    SalaryUi.formatAmount(dayItem.daily.totalAmount),
                    color = if (dayItem.daily.totalAmount < 0) ThemeColors.getDanger() else ThemeColors.getTextPrimary(),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                // Разница со средней рабочей сменой — только для смен.
                if (dayItem.isShift && summary.avg > 0 && abs(diffAvg) >= 1.0) {
                    // Shown only when summary.avg is positive and the gap is at least 1.0, so a
                    // difference of 0.5 is hidden. Below average, the negated diff is formatted,
                    // so −800 is shown as 800 with the "belowAvg" wording.
                    val text = if (diffAvg > 0) SalaryStrings.getLocalized(
                        "aboveAvg",
                        SalaryUi.formatAmount(diffAvg)
                    )
                    else SalaryStrings.getLocalized("belowAvg", SalaryUi.formatAmount(-diffAvg))
                    // Above average uses the success color; below average stays in secondary text,
                    // not the danger color.
                    val color = if (diffAvg > 0) ThemeColors.success else ThemeColors.getTextSecondary()
                    Text(text, color = color, fontSize = 12.sp)
                }
            }

            // «Состав» — слагаемые суммы дня: цвет, подпись, пояснение и сумма; внизу итог.
            Text(
                SalaryStrings.getLocalized("composition.title"),
                color = ThemeColors.getTextPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Rows appear in the order of dayItem.lines, followed by one total row.
            Column(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(ThemeColors.getSurface())
                    .border(1.dp, ThemeColors.getBorder(), RoundedCornerShape(14.dp))
            ) {
                for (line in dayItem.lines) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp)) {
                        // У удержаний может быть свой цвет в HEX; если он не разбирается — цвет группы.
                        val tone = if (line.kind == CalcLineKind.DEDUCTION) {
                            // The hex is given a leading '#' if it lacks one, so "ff0000" becomes
                            // "#ff0000". If Color.parseColor throws on a bad value, getOrNull
                            // yields null and the line falls back to its group color.
                            line.colorHex?.let { hex ->
                                runCatching {
                                    ComposeColor(Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
                                }.getOrNull()
                            } ?: line.group.color
                        } else {
                            line.group.color
                        }
                        // Small rounded color swatch; the 4.dp top padding lines it up with the
                        // first text line instead of centering it on the row.
                        Box(
                            Modifier
                                .padding(top = 4.dp)
                                .size(10.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(tone)
                        )
                        Spacer(Modifier.width(10.dp))
                        Column(Modifier.weight(1f)) {
                            val label = when (line.kind) {
                                CalcLineKind.HOURLY -> SalaryStrings.getLocalized("line.hourly")
                                CalcLineKind.SALES -> SalaryStrings.getLocalized("line.sales")
                                CalcLineKind.TIER -> SalaryStrings.getLocalized("line.tier")
                                CalcLineKind.CERTIFICATION -> SalaryStrings.getLocalized("line.certification")
                                CalcLineKind.MIN_TOP_UP -> SalaryStrings.getLocalized("line.minTopUp")
                                CalcLineKind.FIXED_SHIFT -> SalaryStrings.getLocalized("line.fixedShift")
                                CalcLineKind.UNITS -> SalaryStrings.getLocalized("line.units")
                                CalcLineKind.GO_LIST -> SalaryStrings.getLocalized("line.goList")
                                // PLAN lines use a separate label only when the key is exactly
                                // "fixed".
                                CalcLineKind.PLAN -> SalaryStrings.getLocalized(
                                    if (line.key == "fixed") "line.planFixed" else "line.plan"
                                )
                                // An unknown non-null surcharge key is shown as the raw key text;
                                // only a null key gets the generic surcharge label.
                                CalcLineKind.SURCHARGE -> when (line.key) {
                                    "noTaxi" -> SalaryStrings.getLocalized("line.noTaxi")
                                    "fixedPayment" -> SalaryStrings.getLocalized("line.extraShift")
                                    "overtime" -> SalaryStrings.getLocalized("line.overtime")
                                    "noLunch" -> SalaryStrings.getLocalized("line.noLunch")
                                    else -> line.key ?: SalaryStrings.getLocalized("line.surcharge")
                                }
                                // MAIN_PART chooses between advance, monthly-percent and main-part
                                // labels by key; any other key, null included, gives the main-part
                                // label.
                                CalcLineKind.MAIN_PART -> SalaryStrings.getLocalized(
                                    when (line.key) {
                                        "advance" -> "line.advance"
                                        "percent" -> "line.monthlyPercent"
                                        else -> "line.mainPart"
                                    }
                                )
                                CalcLineKind.BASE -> SalaryStrings.getLocalized("line.base")
                                // Deductions show their own title when it exists, otherwise a
                                // generic label.
                                CalcLineKind.DEDUCTION -> line.title ?: SalaryStrings.getLocalized("line.deduction")
                                CalcLineKind.OTHER -> SalaryStrings.getLocalized("line.other")
                            }
                            Text(
                                label,
                                color = ThemeColors.getTextPrimary(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // The secondary line under the label comes from lineSub for this line
                            // and day and is left out when it returns null.
                            lineSub(line, dayItem)?.let {
                                Text(it, color = ThemeColors.getTextSecondary(), fontSize = 12.sp)
                            }
                        }
                        val amount = line.amount
                        // Negative amounts use the signed formatter and the danger color; zero and
                        // positive amounts are formatted without a sign.
                        Text(
                            if (amount < 0) SalaryUi.formatSignedAmount(amount)
                            else SalaryUi.formatAmount(amount),
                            color = if (amount < 0) ThemeColors.getDanger() else ThemeColors.getTextPrimary(),
                            fontSize = 14.5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // A divider follows every line, the last one included, which separates the
                    // final line from the total row.
                    HorizontalDivider(color = ThemeColors.getBorderStrong())
                }

                // Итог за смену или день.
                Row(
                    Modifier.fillMaxWidth()
                        .background(ThemeColors.getSurfaceVariant())
                        .padding(horizontal = 14.dp, vertical = 12.dp)
                ) {
                    Text(
                        if (dayItem.isShift) SalaryStrings.getLocalized("totalShift")
                        else SalaryStrings.getLocalized("totalDay"),
                        Modifier.weight(1f),
                        color = ThemeColors.getTextPrimary(),
                        fontWeight = FontWeight.Bold
                    )
                    // The total row repeats dayItem.daily.totalAmount rather than summing the
                    // lines, so it matches the hero figure even if the lines add up differently.
                    Text(
                        SalaryUi.formatAmount(dayItem.daily.totalAmount),
                        color = ThemeColors.getTextPrimary(),
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Опоздание этого дня, если было.
            val late = latenesses.find { it.date == dayItem.daily.date }
            // find takes the first lateness with the same date string; any later entry for that
            // date is ignored.
            if (late != null) SalaryUi.SectionCard { LatenessCard(late) }

            // Дополнительный разбор дня — только если есть данные.
            if (dayItem.menuOrderItems.isNotEmpty()) {
                // lookup is passed through only to the menu breakdown; nothing else here reads it.
                renderMenuDetails(dayItem, summary, lookup)
            }

            // Детали го-листа — если есть позиции или группы.
            val calcDetails = dayItem.daily.details
            // takeIf drops go-list details whose items and groups are both null or empty, so a
            // details object with no content shows no card.
            val goListDetails = calcDetails?.goListDetails
                ?.takeIf { !it.items.isNullOrEmpty() || !it.groups.isNullOrEmpty() }
            if (goListDetails != null) {
                // isCompleted == true turns a null flag into false.
                val completed = goListDetails.isCompleted == true
                SalaryUi.SectionCard { floorRoundSection(completed, dayItem, goListDetails) }
            }

            // Цели дня — только если есть данные.
            val targets = dayItem.daily.details?.targets
            if (!targets.isNullOrEmpty()) {
                SalaryUi.SectionCard { targetCompletionSection(dayItem, targets) }
            }

            // Корректировка смены — если она есть.
            val shiftAdjustment = dayItem.daily.shiftAdjustment
            val shiftPlan = shiftAdjustment?.shift
            // The card needs both the adjustment and its shift plan; after this check shiftPlan is
            // smart-cast to non-null for the call.
            if (shiftAdjustment != null && shiftPlan != null) {
                SalaryUi.SectionCard { shiftAdjustmentSection(shiftPlan, shiftAdjustment) }
            }

            // Премии за этот день.
            val dayPremiums = premiums.filter { it.date == dayItem.daily.date }
            // Premiums are matched to the day by exact date-string equality, and every matching
            // entry goes into one card.
            if (dayPremiums.isNotEmpty()) {
                // Premiums are colored with their line-group color, so the card matches the swatch
                // used for the PREMIUMS group.
                val premiumsColor = SalaryLineGroup.PREMIUMS.color
                SalaryUi.SectionCard { renderPremiums(dayPremiums, premiumsColor) }
            }

            // Пояснение на случай несогласия с расчётом.
            Row(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.getSurfaceVariant())
                    .padding(12.dp)
            ) {
                // The icon has no content description; only the note text beside it is read out.
                Icon(Icons.Outlined.Info, null, Modifier.size(18.dp), tint = ThemeColors.getTextMuted())
                Spacer(Modifier.width(10.dp))
                Text(
                    SalaryStrings.getLocalized("disputeNote"),
                    color = ThemeColors.getTextSecondary(),
                    fontSize = 12.5.sp
                )
            }
        }
    }
}
