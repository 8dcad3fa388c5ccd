package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.materialIcon
import ru.lorlavel.app.data.model.FloorTableMark

object z5 {
    // "01" + GTIN-14, then "21" + the serial and the rest of the code (crypto tail after a GS).
    private val markingCode = Regex("01\\d{14}21[\\x21-\\x7E\\u001D]{6,}")

    /** How the order of a mark is named after "заказ"/"order": its POS number, else the start of its POS id. */
    @JvmStatic
    fun j(mark: FloorTableMark): String = mark.orderNumber?.let { "№$it" } ?: mark.orderIikoId.take(8)

    /**
     * A scanned marking code (the DataMatrix on a marked bottle or pack) in the one form it is
     * compared and sent in, or null when the scan is not a marking code (a plain product barcode,
     * a QR link, a misread). The scanner's symbology prefix ("]d2"), a leading GS (FNC1) and
     * surrounding spaces are dropped; the GS separators inside the code stay, the POS needs them.
     */
    @JvmStatic
    fun k(raw: String): String? {
        var code = raw.trim()
        if (code.length > 3 && code[0] == ']') code = code.substring(3)
        code = code.trimStart('\u001D')
        return if (markingCode.matches(code)) code else null
    }

    // z5.a-h (floor composables and the scanner) are added here with the Compose UI.

    /** The cross: close, remove. */
    @JvmStatic
    fun i(): ImageVector = materialIcon("Filled.Close")
}
