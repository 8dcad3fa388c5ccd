/*
 * Requests names for the row's sales source type, only when the row has sales.
 */
package ru.lorlavel.app.ui.salary

internal suspend fun LoadNamesEffect(row: SalaryDayRow, onLoadNames: (String) -> Unit) {
    if (!row.salesRows.isEmpty()) onLoadNames(row.salesSourceType)
}
