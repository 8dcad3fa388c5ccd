// Stand-in for ML Kit's BarcodeScanning and BarcodeScanner: reads the code a stand-in camera frame carries.
package com.google.mlkit.vision.barcode

import androidx.camera.lifecycle.StandInCamera
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {
    /**
     * Finds the barcodes in the image: a frame of the stand-in camera shows one code, which is
     * found when its format is among the options' formats. Other pictures show no code.
     */
    fun process(image: InputImage): Task<List<Barcode>> {
        val frame = image.mediaImage as? StandInCamera.CodeImage
        val wanted = options.formats == 0 || (frame != null && options.formats and frame.codeFormat != 0)
        return Tasks.forResult(if (frame != null && wanted) listOf(Barcode(frame.code, frame.codeFormat)) else emptyList())
    }
}
