/*
 * Immutable value pairing a string `g` with an integer `l`.
 */
package ru.lorlavel.app.data.model

data class HookahShelfAroma(
    val g: String,
    val l: Int,
)
