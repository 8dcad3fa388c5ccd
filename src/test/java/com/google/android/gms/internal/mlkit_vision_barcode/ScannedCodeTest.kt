package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scanner filters: z5.k for marking codes on the floor, S5.d for tobacco packs on the hookah shelf. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannedCodeTest {
    private val gs = "\u001D"
    private val mark = "0104600000000015" + "21" + "Ab%cd1234567" + gs + "93" + "Xy1z"

    @Test
    fun markingCodeKeepsOneFormWhateverTheScannerAdds() {
        assertEquals(mark, z5.k(mark))
        // A symbology prefix, a leading FNC1 and spaces give the same code, so a rescan is a duplicate.
        assertEquals(mark, z5.k("]d2$gs$mark "))
        // A short tobacco-pack code (no GS) is a marking code too.
        assertEquals("0104600000000015" + "21" + "-Ab1234800511200093ab12", z5.k("0104600000000015" + "21" + "-Ab1234800511200093ab12"))
    }

    @Test
    fun markingCodeRejectsWhatIsNotOne() {
        assertNull(z5.k("4600000000015")) // the product barcode beside the mark
        assertNull(z5.k("https://example.com/0104600000000015"))
        assertNull(z5.k("0104600000000015" + "21" + "АБВГДЕЖ")) // a keyboard-layout misread
        assertNull(z5.k("0104600000000015" + "21" + "Ab1")) // cut off
        assertNull(z5.k(""))
    }

    @Test
    fun packCodeIsTheProductBarcodeTheShelfStores() {
        assertEquals("4600000000015", S5.d(" 4600000000015"))
        assertEquals("4600000000015", S5.d("04600000000015"))
        assertEquals("12345670", S5.d("12345670"))
        // The marking code on the pack names the same product.
        assertEquals("4600000000015", S5.d(mark))
        assertNull(S5.d("1234567"))
        assertNull(S5.d("pack-12"))
    }
}
