/*
 * Immutable snapshot of the current mode, its pending switch and waiting count.
 */
package ru.lorlavel.app.ui.management

data class ModeState(
    val mode: Mode = Mode.STAFF,
    val management: Boolean = false,
    val floor: Boolean = false,
    val waiting: Int = 0,
    val switching: Boolean = false,
    val target: Mode = Mode.STAFF,
    val switchStartedAt: Long = 0L
)
