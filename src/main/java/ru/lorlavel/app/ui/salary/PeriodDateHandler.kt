/*
 * Sets one end of the custom range from a picked date: mode 0 sets the start, any other mode sets
 * the end, and the other bound comes from the state captured at construction.
 */
package ru.lorlavel.app.ui.salary

import java.time.LocalDate

internal class PeriodDateHandler(
  private val target: SalaryViewModel,
  private val period: SalaryUiState,
  private val mode: Int,
) : (LocalDate) -> Unit {
  override fun invoke(value: LocalDate) {
    when (mode) {
      0 -> target.setCustomRange(value, period.customEnd)
      else -> target.setCustomRange(period.customStart, value)
    }
  }
}
