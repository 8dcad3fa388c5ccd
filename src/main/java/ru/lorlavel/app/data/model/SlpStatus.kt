/*
 * Reports whether SLP is enabled, with an optional venue name.
 */
package ru.lorlavel.app.data.model

data class SlpStatus(val enabled: Boolean = false, val venueName: String? = null)
