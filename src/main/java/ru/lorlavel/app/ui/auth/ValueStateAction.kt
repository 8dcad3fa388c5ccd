package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.MutableState

/** Puts [value] into [state] on a tap (kind 14: the period list a delete button asks to confirm). */
class ValueStateAction(private val value: Any?, private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
