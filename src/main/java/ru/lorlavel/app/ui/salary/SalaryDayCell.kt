package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.lorlavel.app.data.model.SalaryLateness
import ru.lorlavel.app.ui.schedule.LegendItem
import theme.WeekendColor
import theme.chipBackgroundColor
import theme.primaryTextColor
import theme.secondaryTextColor
import androidx.compose.ui.graphics.Transparent

/**
 * A date of the salary calendar: its day of month and, for a day worked ([record]), what it paid
 * (a shade that grows to the period's best day, [maxDayAmount]), its lateness in minutes and a
 * bonus mark. A day ahead on the schedule ([planned]) shows the average shift's [dailyAmount]
 * (or the [hourlyRate] without one); an unavailable day is crossed. [color] is the marked
 * earning type's; [selected] outlines the cell. A tap ([onClick]) opens the day.
 */
@Composable
fun DayCell(
    day: Int, record: SalaryDay?, lateness: SalaryLateness?, bonus: Boolean, planned: Boolean, future: Boolean,
    available: Boolean, unavailable: Boolean, color: Color, hourlyRate: Double, dailyAmount: Double,
    maxDayAmount: Double, selected: Boolean, onClick: () -> Unit,
) {
    val amount = record?.day?.totalAmount
    val shade = if (amount != null && maxDayAmount > 0) (0.15f + 0.5f * (amount / maxDayAmount).toFloat().coerceIn(0f, 1f)) else 0f
    val background = when {
        amount != null && EarningType.entries.firstOrNull { it.color == color }?.let { record.getPartAmount(it) != 0.0 } == true -> color.copy(alpha = 0.6f)
        amount != null -> EarningType.HOURLY.color.copy(alpha = shade)
        planned -> chipBackgroundColor()
        else -> Color.Transparent
    }
    Column(
        Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)).background(background)
            .border(if (selected) 2.dp else 0.dp, if (selected) primaryTextColor() else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            day.toString(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            color = if (future && !planned) secondaryTextColor() else primaryTextColor(),
        )
        when {
            amount != null -> Text(SalaryUi.formatAmount(amount), fontSize = 9.sp, color = primaryTextColor())
            planned -> Text("\u2248" + SalaryUi.formatAmount(if (dailyAmount > 0) dailyAmount else hourlyRate), fontSize = 9.sp, color = secondaryTextColor())
            available -> Unit
        }
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            lateness?.minutesLate?.let { Text("$it'", fontSize = 9.sp, color = WeekendColor) }
            if (bonus) Text("\u2605", fontSize = 9.sp, color = EarningType.BONUS.color)
            if (unavailable) Text("\u2715", fontSize = 9.sp, color = secondaryTextColor())
        }
    }
}

/** What the calendar's marks mean; the scheduled days' mark only when some are [hasPlanned]. */
@Composable
fun CalendarLegend(hasPlanned: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        LegendItem(EarningType.BONUS.color.copy(alpha = 0.2f), EarningType.BONUS.color, getLocalized("legend.bonus"))
        LegendItem(WeekendColor.copy(alpha = 0.2f), WeekendColor, getLocalized("legend.late"))
        if (hasPlanned) LegendItem(chipBackgroundColor(), secondaryTextColor(), getLocalized("legend.upcoming"))
    }
}
