package com.google.android.gms.internal.mlkit_vision_barcode

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.lorlavel.app.ui.common.AppLocale

object k5 {
    /**
     * An ISO date (or date-time, whose date part is used) in the given pattern and the app locale:
     * "2025-03-01" with "d MMMM yyyy" gives "1 марта 2025". Null gives "", and a value that is not
     * a date is shown as it came.
     */
    @JvmStatic
    fun g(date: String?, pattern: String): String {
        if (date == null) return ""
        return runCatching { LocalDate.parse(date.trim().take(10)).format(DateTimeFormatter.ofPattern(pattern, AppLocale.locale)) }
            .getOrDefault(date)
    }

    // k5.a-f (certification composables) and the icon cache field k5.a are added here with the Compose UI.
}
