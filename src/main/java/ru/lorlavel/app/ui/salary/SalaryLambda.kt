package ru.lorlavel.app.ui.salary

/**
 * A tap that hands the [value] it was built with to [onPick]: kinds 4 and 5 are the task form's
 * deadline chips (today 18:00 and tomorrow 12:00), each setting its own deadline.
 */
class SalaryLambda(private val kind: Int, private val value: Any?, private val onPick: c4.c_2) : c4.a_2 {
    override fun a(): Any? {
        onPick.j(value)
        return Unit
    }
}
