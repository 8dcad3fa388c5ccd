/*
 * Draws the minimum top-up section of a salary card into the caller's column: the top-up total, an
 * explanation line, one tappable block per day, and an optional rounded threshold note. Each day
 * block shows the date, any paid sales and that day's MIN_TOP_UP amount, plus a progress bar when
 * the day has a positive threshold. Tapping a block passes its row to onDayClick.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import theme.MarkerColor
import theme.progressTrack
import theme.textPrimary
import theme.textSecondary
import theme.warning

@Composable
public fun ColumnScope.SalaryCardContent(
    topUpAmount: Double,
    minAmount: Double?,
    days: ArrayList<SalaryDayRow>,
    threshold: Double?,
    onDayClick: (SalaryDayRow) -> Unit,
) {
  SalaryDetailRow(
      label = SalaryStrings.getLocalized("topUp.title"),
      value = "+${formatAmount(topUpAmount)}",
      valueColor = textSecondary,
  )
  // A present minAmount is formatted into the explanation; without it the generic text is shown.
  val text: String = if (minAmount != null) {
    SalaryStrings.getLocalized("topUp.explainMin", formatAmount(minAmount))
  } else {
    SalaryStrings.getLocalized("topUp.explain")
  }
  Text(text, color = textSecondary, fontSize = 13.sp)
  for (row in days) {
    Column(
        Modifier.fillMaxWidth().clickable { onDayClick(row) },
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
      val sales = row.salesPaid
      Row(Modifier.fillMaxWidth()) {
        Text(
            formatDate(row.day.date),
            Modifier.weight(1f),
            color = textPrimary,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Medium,
        )
        // Days with zero or negative sales get no sales part, so the line reads only "+amount".
        val salesPrefix = if (sales > 0.0) {
          SalaryStrings.getLocalized("topUp.sales", formatAmount(sales)) + " \u00b7 "
        } else {
          ""
        }
        Text(
            "$salesPrefix+${formatAmount(row.amountOf(EarningType.MIN_TOP_UP))}",
            color = textSecondary,
            fontSize = 12.5.sp,
        )
      }
      // A null or non-positive threshold draws no bar, which also keeps the fill fraction from
      // dividing by zero.
      val target = row.threshold?.takeIf { it > 0.0 }
      if (target != null) {
        // Sales progress towards the day's threshold, with a marker at the end.
        Box(Modifier.fillMaxWidth().height(8.dp).clip(CircleShape).background(progressTrack)) {
          // The fill is sales over target, clamped to 0..1: sales 1500 against 2000 fills 0.75 of
          // the width, and sales above the target fill it fully.
          Box(
              Modifier.fillMaxWidth((sales / target).toFloat().coerceIn(0f, 1f))
                  .fillMaxHeight()
                  .clip(CircleShape)
                  .background(Color(0xFF94A3B8))
          )
          Box(
              Modifier.align(Alignment.CenterEnd)
                  .width(2.dp)
                  .fillMaxHeight()
                  .background(MarkerColor)
          )
        }
      }
    }
  }
  if (threshold != null) {
    // The threshold is rounded to the nearest hundred before formatting: 1249 gives 1200, and 1250
    // gives 1300 because roundToInt rounds halves up.
    Text(
        SalaryStrings.getLocalized("topUp.threshold", formatAmount((threshold / 100).roundToInt() * 100.0)),
        color = warning,
        fontSize = 12.sp,
    )
  }
}
