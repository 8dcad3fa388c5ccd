/*
 * Bridges the platform date-picker callback to a plain LocalDate consumer.
 */
package ru.lorlavel.app.ui.salary

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate

internal class DatePickListener(
  private val callback: (LocalDate) -> Unit,
) : DatePickerDialog.OnDateSetListener {
  override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
    // The picker reports zero-based months, while LocalDate expects 1 to 12.
    callback(LocalDate.of(year, month + 1, day))
  }
}
