/*
 * Holds a schedule preset's id, title and moment in epoch milliseconds.
 */
package ru.lorlavel.app.ui.messenger

data class Preset(
    val id: String,
    val title: String,
    val millis: Long,
)
