/*
 * A span of dates whose shifts were loaded, and when they were loaded.
 */
package ru.lorlavel.app.ui.schedule

import java.time.LocalDate

data class LoadedRange(val start: LocalDate, val end: LocalDate, val loadedAt: Long)
