package ru.lorlavel.app.ui.salary

/** A period a picker offers; a click hands its [value] to the picker's callback. */
class PeriodOption(val value: String)
