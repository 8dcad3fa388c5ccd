package com.google.android.gms.internal.mlkit_vision_barcode

object S5 {
    /**
     * A scanned hookah tobacco pack in the form the shelf stores its codes in (HookahShelfItem.codes):
     * the product barcode digits (EAN-8 to GTIN-14), a GTIN-14 with its leading 0 as the EAN-13. A
     * marking code scanned from the pack gives its GTIN the same way. Anything else gives null.
     */
    @JvmStatic
    fun d(raw: String): String? {
        val digits = z5.k(raw)?.substring(2, 16) ?: raw.trim().takeIf { it.matches(Regex("\\d{8,14}")) } ?: return null
        return if (digits.length == 14 && digits[0] == '0') digits.substring(1) else digits
    }

    // S5.a, S5.c (hookah composables) and S5.b (a state read) are added here.
}
