/*
 * Chooses whether salary is loaded by month, by week or for a custom range.
 */
package ru.lorlavel.app.ui.salary

enum class PeriodMode {
    MONTH,
    WEEK,
    CUSTOM
}
