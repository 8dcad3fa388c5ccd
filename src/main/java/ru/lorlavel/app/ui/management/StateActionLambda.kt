package ru.lorlavel.app.ui.management

import androidx.compose.runtime.m0_2

/**
 * Raises a screen flag in [state]: kind 23 marks the chat's unavailability notices as dismissed,
 * 24 and 25 open the input bar's first and second action (the flags the chat screen reads).
 */
class StateActionLambda(private val kind: Int, private val state: m0_2) : c4.a_2 {
    override fun a(): Any {
        state.value = true
        return Unit
    }
}
