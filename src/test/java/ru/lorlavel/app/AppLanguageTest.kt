/*
 * Checks that a settings locale switches r5's text choices and s6's plural words: English only for
 * "en", Russian for any other code or for null. reset restores the default after each test, so
 * later tests start in Russian.
 */
package ru.lorlavel.app

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s6
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorlavel.app.data.model.SettingsResponse
import ru.lorlavel.app.ui.common.AppLocale

/**
 * The app language comes from the server settings: SettingsResponse.locale applied the way the
 * settings sync applies it (AppLocale.setLanguage) makes the texts English for "en" only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLanguageTest {
    @After
    fun reset() = AppLocale.setLanguage(null)

    /**
     * The value goes through SettingsResponse so the test applies the same field the settings sync
     * reads.
     */
    private fun sync(locale: String?) = AppLocale.setLanguage(SettingsResponse(locale = locale).locale)

    @Test
    fun serverLocaleEnglishSwitchesTextsAndAnythingElseIsRussian() {
        assertEquals("Задачи", r5.b("Задачи", "Tasks"))
        sync("en")
        assertEquals("Tasks", r5.b("Задачи", "Tasks"))
        // In English the %,d grouping separator is a comma, so 1234 shows as 1,234.
        assertEquals("1,234 of 5 loaded", r5.c("%,d из %d загружено", "%,d of %d loaded", 1234, 5))
        assertEquals("3 shifts", "3 ${s6.e(3)}")
        for (other in listOf("ru", "de", null)) {
            sync(other)
            assertEquals("Задачи", r5.b("Задачи", "Tasks"))
        }
        // Back in Russian the separator becomes a no-break space, so the same 1234 shows with
        // U+00A0.
        assertEquals("1\u00a0234 из 5 загружено", r5.c("%,d из %d загружено", "%,d of %d loaded", 1234, 5))
        // Russian plurals follow the last digits: 21 takes the singular form and 3 the few form,
        // while 11 takes the many form, since 11 to 14 are exceptions.
        assertEquals("21 смена, 3 смены, 11 смен", "21 ${s6.e(21)}, 3 ${s6.e(3)}, 11 ${s6.e(11)}")
    }
}
