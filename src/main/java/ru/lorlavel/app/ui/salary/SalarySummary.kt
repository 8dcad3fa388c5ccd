package ru.lorlavel.app.ui.salary

import com.google.android.gms.internal.mlkit_vision_barcode.q6
import ru.lorlavel.app.data.model.MySalaryResponse

/** The period's figures, under the name the salary list's lowered items take them by. */
typealias SalaryData = SalarySummary

public class SalarySummary(data: MySalaryResponse) {
  @JvmField
  public final val days: List<SalaryDayRow>

  public final val workedDays: ArrayList<SalaryDayRow>

  public final val totalEarned: Double

  private final val premiumsByType: LinkedHashMap<EarningType, Double>

  public final val avgPerDay: Double

  public final val totalHours: Double

  public final val avgPerHour: Double?

  public final val bestDay: SalaryDayRow?

  public final val prevPeriodTotal: Double?

  public final val prevPeriodAvg: Double?

  public final val forecast: Double?

  public final val upcomingShiftCount: Int

  public final val avgSalesPerDay: Double

  init {
    this.days = data.dailyData.map { q6.a(it) }.sortedWith(SalaryComparator(2))
    this.workedDays = days.filterTo(ArrayList()) { it.isHourly }
    this.prevPeriodTotal = data.prevPeriod?.total
    // Null when there were no shifts, which avoids a division by zero.
    this.prevPeriodAvg = data.prevPeriod?.takeIf { it.shifts > 0 }?.let { it.shiftTotal / it.shifts }
    this.upcomingShiftCount = data.upcomingShifts?.size ?: 0
    val totals = LinkedHashMap<EarningType, Double>()
    for (row in days) {
      for ((key, value) in row.parts) {
        totals[key] = (totals[key] ?: 0.0) + value
      }
    }
    // The response-level premiums total is added on top of the per-day PREMIUMS parts; it is also
    // added to totalEarned below.
    totals[EarningType.PREMIUMS] = data.premiumsTotal + (totals[EarningType.PREMIUMS] ?: 0.0)
    this.premiumsByType = totals
    this.totalEarned = data.premiumsTotal + days.sumOf { it.day.totalAmount }
    // The average covers only days where isHourly() is true; it is zero when there are none.
    this.avgPerDay = if (workedDays.isEmpty()) 0.0 else workedDays.sumOf { it.day.totalAmount } / workedDays.size
    val hoursDays = workedDays.filter { it.hours != null }
    this.totalHours = hoursDays.sumOf { it.hours ?: 0.0 }
    // Only days that report hours count toward this rate; null when there are no hours.
    this.avgPerHour = if (totalHours > 0.0) hoursDays.sumOf { it.day.totalAmount } / totalHours else null
    this.bestDay = workedDays.maxByOrNull { it.day.totalAmount }
    // With 3 upcoming shifts, an average of 2000 and 10000 earned, the forecast is 16000.
    this.forecast = if (upcomingShiftCount > 0 && !workedDays.isEmpty()) upcomingShiftCount * avgPerDay + totalEarned else null
    val salesDays = workedDays.filter { it.salesPaid > 0.0 }
    // Only days with positive paid sales count toward this average.
    this.avgSalesPerDay = if (salesDays.isEmpty()) 0.0 else salesDays.sumOf { it.salesPaid } / salesDays.size
  }

  public fun getPremium(b: EarningType): Double = this.premiumsByType[b] ?: 0.0

  /** The names the day sheet and the calendar read: the days in date order, the average shift. */
  public val rows: List<SalaryDayRow> get() = days
  public val avg: Double get() = avgPerDay

  /** The names the lowered breakdown reads: a segment's amount, the hours and the total. */
  public fun amountFor(segment: EarningType): Double = getPremium(segment)
  public val hours: Double get() = totalHours
  public val total: Double get() = totalEarned

  /** The largest day total, the full length of the days' bars. */
  public val maxDayAmount: Double get() = days.maxOfOrNull { it.day.totalAmount } ?: 0.0
}

/** The period's breakdown by earning type: the summary the salary screen draws. */
typealias SalaryBreakdown = SalarySummary
