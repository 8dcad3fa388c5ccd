package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.m0_2

/**
 * Flips a Boolean state of the shelf screen: [kind] 8 opens or closes the pack scanner, 9 starts
 * the recount and 7 (the recount's own button) ends it.
 */
class ToggleStateAction(val kind: Int, val state: m0_2) : c4.a_2 {
    override fun a(): Any {
        state.value = state.value != true
        return Unit
    }
}
