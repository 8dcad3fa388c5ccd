package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composer
import app.theme.ThemeColors
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.lorlavel.app.ui.common.AppLocale

object O5 {
    /** A total weight in grams for a badge: "350 г", and from a kilogram on "1,25 кг" ("1.25 kg"). */
    @JvmStatic
    fun d(totalWeight: Int): String =
        if (totalWeight < 1000) r5.c("%d г", "%d g", totalWeight)
        else DecimalFormat("0.##", DecimalFormatSymbols(AppLocale.locale)).format(totalWeight / 1000.0) + " " + r5.b("кг", "kg")

    /** The count chip of a go-list row; [highlight] marks it in the accent colour. */
    @JvmStatic
    fun c(number: Int, changed: Int, composer: Composer, highlight: Boolean) {
        s5.a(number.toString(), if (highlight) ThemeColors.accent else ThemeColors.textSecondary)
    }

    // O5.a-b (composables) and the icon cache field O5.a are added here with the Compose UI.
}
