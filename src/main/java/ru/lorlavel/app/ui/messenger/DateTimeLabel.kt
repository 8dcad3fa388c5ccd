/*
 * Builds a row-scoped composable that shows a timestamp as one themed Text: format 0 gives a
 * localized day, month and year, and any other value gives a 24-hour clock.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.time.ZonedDateTime
import ru.lorlavel.app.ui.common.AppLocale
import app.theme.ThemeColors

/** format: 0 = "d MMM yyyy" in the app locale, otherwise "HH:mm" */
internal fun dateTimeLabel(time: ZonedDateTime, format: Int): @Composable RowScope.() -> Unit = {
    if (format == 0) {
        val locale = AppLocale.getLocale()
        Text(
            text = time.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", locale)),
            color = ThemeColors.TextPrimary
        )
    } else {
        // Printed in the value's own zone and offset, so 14:05+03:00 shows as 14:05.
        Text(
            text = time.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")),
            color = ThemeColors.TextPrimary
        )
    }
}
