package ru.lorlavel.app.ui.schedule

import androidx.compose.runtime.m0_2

/** A tap that opens a dialog by setting its shown flag [state] to true (kind 24: the task form's date picker). */
class ScheduleStateLambda(private val kind: Int, private val state: m0_2) : c4.a_2 {
    override fun a(): Any? {
        state.setValue(true)
        return Unit
    }
}
