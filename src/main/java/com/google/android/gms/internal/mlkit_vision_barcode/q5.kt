package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.materialIcon
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState

object q5 {
    /**
     * A money amount in the currency from the server settings (CurrencyState): digits grouped in
     * the app locale, kopecks only when there are any, then the currency symbol. 1500.0 gives
     * "1 500 ₽", 99.5 gives "99,50 ₽" in Russian and "99.50 ₽" in English.
     */
    @JvmStatic
    fun a(amount: Double): String {
        val pattern = if (amount % 1.0 == 0.0) "#,##0" else "#,##0.00"
        return DecimalFormat(pattern, DecimalFormatSymbols(AppLocale.locale)).format(amount) + " " +
            CurrencyState.currencyState.value.symbol
    }

    /** The checklist: a task's checklist progress. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Checklist")
}
