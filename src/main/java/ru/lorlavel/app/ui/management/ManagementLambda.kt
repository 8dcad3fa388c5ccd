package ru.lorlavel.app.ui.management

import androidx.compose.runtime.m0_2

/**
 * A click action that writes a fixed flag into [state]: kind 4 opens a menu (true), 5 closes it
 * (false), 21 opens the full-size view of an image (true).
 */
class ManagementLambda(private val kind: Int, private val state: m0_2) : () -> Unit {
    override fun invoke() {
        state.setValue(kind != 5)
    }
}
