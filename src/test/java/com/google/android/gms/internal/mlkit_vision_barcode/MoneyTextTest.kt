package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState

/** Money text (q5.a) follows the currency and language the settings sync applies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyTextTest {
    @After
    fun reset() {
        AppLocale.setLanguage(null)
        CurrencyState.setCurrencyByCode(null)
    }

    @Test
    fun moneyShowsTheSyncedCurrency() {
        // Before any settings arrive, and for a code the app doesn't know, it is roubles.
        assertEquals("1\u00a0500 ₽", q5.a(1500.0))
        CurrencyState.setCurrencyByCode("KZT")
        assertEquals("99,50 ₸", q5.a(99.5))
        AppLocale.setLanguage("en")
        assertEquals("1,500 ₸", q5.a(1500.0))
        CurrencyState.setCurrencyByCode("XYZ")
        assertEquals("1,500 ₽", q5.a(1500.0))
    }
}
