// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode: one code found in an image.
package com.google.mlkit.vision.barcode.common

class Barcode internal constructor(rawValue: String?, val format: Int) {
    /** The decoded code, as minified callers read it (`a.o()`). */
    @JvmField
    val a = Value(rawValue)

    val rawValue: String? get() = a.o()

    class Value internal constructor(private val raw: String?) {
        fun o(): String? = raw
    }

    companion object {
        const val FORMAT_CODE_128 = 1
        const val FORMAT_DATA_MATRIX = 16
        const val FORMAT_EAN_13 = 32
        const val FORMAT_EAN_8 = 64
        const val FORMAT_QR_CODE = 256
        const val FORMAT_UPC_A = 512
    }
}
