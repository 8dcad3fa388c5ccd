/*
 * Serves as the completion listener of a camera-provider future: once the provider is ready, it
 * binds a preview on the given PreviewView and an ML Kit barcode analyzer to the back camera under
 * the given lifecycle owner. A decoded value is written to both flashState and queryState, so one
 * scan feeds two pieces of Compose state. If the provider cannot be obtained or binding throws,
 * onError is called. Frames are analyzed on the main executor, and the busy flag keeps at most one
 * frame inside the scanner at a time.
 */
package ru.lorlavel.app.ui.floor

import android.content.Context
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class CameraBinder(
    private val onError: () -> Unit,
    private val allFormats: Boolean,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>,
    private val providerState: MutableState<Any?>,
    private val previewView: PreviewView,
    private val flashState: MutableState<Any?>,
    private val queryState: MutableState<Any?>
) : Runnable {
    @OptIn(ExperimentalGetImage::class)
    override fun run() {
        // The listener runs after the future completes, so get() does not wait; runCatching turns
        // a failed or cancelled future into null.
        val provider = runCatching { cameraFuture.get() }.getOrNull()
        if (provider == null) onError() else {
            providerState.value = provider
            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Data Matrix and QR codes are always read; the linear formats only with allFormats
            val formats = if (allFormats) 16 or 256 or 64 or 32 or 512 or 1 else 16 or 256
            val scanner =
                BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(formats).build())
            var busy = false
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { image ->
                val media = image.image
                // Skipped frames must be closed at once, or ImageAnalysis stops delivering new
                // ones.
                if (busy || media == null) {
                    image.close()
                    return@setAnalyzer
                }
                busy = true
                scanner.process(InputImage.fromMediaImage(media, image.imageInfo.rotationDegrees))
                    .addOnSuccessListener { barcodes ->
                        val code = barcodes.firstOrNull()?.rawValue
                        if (code != null) {
                            flashState.value = code
                            queryState.value = code
                        }
                    }
                    .addOnCompleteListener {
                        // This runs after success and failure alike, so the flag is always
                        // cleared; the frame is closed only here because the scanner reads its
                        // media image until then.
                        busy = false
                        image.close()
                    }
            }
            try {
                // Removes any use cases bound earlier, so the preview and the analysis are the
                // only ones bound.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                onError()
            }
        }
    }
}
