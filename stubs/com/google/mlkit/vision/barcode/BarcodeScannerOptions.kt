// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions: which barcode formats to read.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(internal val formats: Int) {
    class Builder {
        private var formats = 0

        /** The formats as Barcode.FORMAT_* flags; none (0) reads every format. */
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = moreFormats.fold(format) { all, f -> all or f }
            return this
        }

        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
