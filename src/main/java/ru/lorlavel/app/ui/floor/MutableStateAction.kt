package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.j0_2

/** A click that sets the captured int [state] to [value] (ComposableContentLambda 22's button). */
class MutableStateAction(private val value: Int, private val state: j0_2) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
