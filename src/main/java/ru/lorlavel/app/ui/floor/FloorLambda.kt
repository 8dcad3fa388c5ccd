package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.m0_2

/** A picker's confirm action (kind 0): hands the value [state] holds at the tap to [onSelect]. */
class FloorLambda(private val onSelect: Function1<*, *>, private val state: m0_2, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(state.getValue())
    }
}
