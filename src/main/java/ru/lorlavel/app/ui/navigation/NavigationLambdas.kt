package ru.lorlavel.app.ui.navigation

import ru.lorlavel.app.ui.salary.CalcLineKind
import ru.lorlavel.app.ui.salary.SalaryDay

/** The lambda group of the navigation files; kind 29: a salary day paid a fixed amount for the shift. */
class NavigationLambdas(val kind: Int) : (SalaryDay) -> Boolean {
    override fun invoke(day: SalaryDay): Boolean = day.lines.any { it.kind == CalcLineKind.FIXED_SHIFT }
}
