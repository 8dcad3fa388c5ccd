package com.google.android.gms.internal.mlkit_vision_barcode

import ru.lorlavel.app.ui.salary.pluralize

/** Calendar words for the schedule in the app language, read anew on every call. */
object s6 {
    /** Month names for "d MMMM" labels, January first; Russian in the genitive ("5 января"). */
    @JvmStatic
    fun a(): Array<String> = arrayOf(
        r5.b("января", "January"), r5.b("февраля", "February"), r5.b("марта", "March"),
        r5.b("апреля", "April"), r5.b("мая", "May"), r5.b("июня", "June"),
        r5.b("июля", "July"), r5.b("августа", "August"), r5.b("сентября", "September"),
        r5.b("октября", "October"), r5.b("ноября", "November"), r5.b("декабря", "December"),
    )

    /** Full weekday names, Monday first. */
    @JvmStatic
    fun b(): Array<String> = arrayOf(
        r5.b("Понедельник", "Monday"), r5.b("Вторник", "Tuesday"), r5.b("Среда", "Wednesday"),
        r5.b("Четверг", "Thursday"), r5.b("Пятница", "Friday"), r5.b("Суббота", "Saturday"),
        r5.b("Воскресенье", "Sunday"),
    )

    /** Short weekday names, Monday first. */
    @JvmStatic
    fun c(): Array<String> = arrayOf(
        r5.b("Пн", "Mon"), r5.b("Вт", "Tue"), r5.b("Ср", "Wed"), r5.b("Чт", "Thu"),
        r5.b("Пт", "Fri"), r5.b("Сб", "Sat"), r5.b("Вс", "Sun"),
    )

    /** The word for a number of shifts (1 смена, 3 смены, 5 смен; 1 shift, 2 shifts), by the salary plural rule. */
    @JvmStatic
    fun e(count: Int): String = pluralize(count, "shift")
}
