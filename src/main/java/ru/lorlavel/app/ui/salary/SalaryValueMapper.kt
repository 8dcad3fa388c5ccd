/*
 * Packs several small lambdas into one function object, chosen by an integer mode. Each mode casts
 * its argument to an expected type and derives a value, such as a flag, a formatted date, a
 * normalized query, an id or a cache-draw result. Passing the wrong argument type for the chosen
 * mode throws ClassCastException.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.ui.draw.CacheDrawScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.StoreBalanceWarehouse
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.splash.SplashRingDrawer
import ru.lorlavel.app.ui.tasks.TaskDraft

internal class SalaryValueMapper(
  private val mode: Int,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? = when (mode) {
    0 -> {
      val row = value as SalaryDayRow
      row.day.goListBonus > 0.0
    }
    1 -> {
      val row = value as SalaryDayRow
      row.day.planBonus > 0.0
    }
    2 -> {
      val rawDate = value as String
      // Unparsable input is returned unchanged instead of failing; a valid ISO date becomes the
      // day plus the full month name in the app locale.
      runCatching {
        LocalDate.parse(rawDate)
          .format(
            DateTimeFormatter.ofPattern(
              "d MMMM",
              ru.lorlavel.app.ui.common.AppLocale.locale,
            ),
          )
      }.getOrDefault(rawDate)
    }
    3 -> {
      val query = value as String
      // Uses the root locale so the result doesn't depend on the device language.
      query.trim().uppercase(Locale.ROOT)
    }
    4 -> {
      val dateValue = value as LocalDate
      dateValue.toString()
    }
    5 -> {
      val scope = value as CacheDrawScope
      // Both radii scale with the shorter side: a 200-pixel side gives 23 for the splash and 32.4
      // for the ring.
      val splashRadius = scope.size.minDimension * 0.115f
      val ringRadius = scope.size.minDimension * 0.27f * 0.6f
      scope.onDrawBehind(SplashRingDrawer(splashRadius, ringRadius))
    }
    6 -> {
      val entry = value as Map.Entry<*, *>
      entry.key
    }
    7 -> {
      val warehouse = value as StoreBalanceWarehouse
      warehouse.iikoId
    }
    8 -> {
      val employee = value as Employee
      employee.id
    }
    9 -> {
      val draft = value as TaskDraft
      // Returns a copy with the deadline cleared; the original draft is left as it is.
      draft.copy(deadlineIso = null)
    }
    10 -> {
      val task = value as Task
      task.id
    }
    11 -> {
      // Only the cast matters here; the result is always Unit.
      value as TaskStatus
      Unit
    }
    else -> {
      val task = value as Task
      task.id
    }
  }
}
