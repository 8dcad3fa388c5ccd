package ru.lorlavel.app.ui.messenger

/** A ready send time offered for a scheduled message: its [label] and the moment, in epoch milliseconds. */
data class SchedulePreset(
    val label: String,
    val millis: Long,
) {
    /** The preset's moment, as the picker rows show it. */
    val time: Long get() = millis
}
