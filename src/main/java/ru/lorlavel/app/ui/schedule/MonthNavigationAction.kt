/*
 * Hands the callback a neighbouring month: kind 0 passes the previous month, and any other kind
 * passes the next.
 */
package ru.lorlavel.app.ui.schedule

import java.time.YearMonth

class MonthNavigationAction(private val callback: (YearMonth) -> Unit, private val month: YearMonth, private val kind: Int) : () -> Unit { override fun invoke() { when(kind) { 0 -> callback(month.minusMonths(1)); else -> callback(month.plusMonths(1)) } } }
