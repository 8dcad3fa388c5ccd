// Not a CameraX class: the host's stand-in camera device, which feeds frames the host hands in to the bound analyzers.
package androidx.camera.lifecycle

import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy

/**
 * The camera a test or the start example holds up to a code: [deliver] makes one frame showing
 * the code and offers it to every bound ImageAnalysis whose lifecycle is started. The analyzers
 * run on their own executors (the main looper for the app's scanners).
 */
object StandInCamera {
    /** Format of the code in the frame, as ML Kit's Barcode.FORMAT_* numbers it (256 = QR code). */
    const val QR_CODE = 256

    /** Returns the number of analyzers the frame was offered to. */
    @JvmStatic
    @JvmOverloads
    fun deliver(code: String, format: Int = QR_CODE, rotationDegrees: Int = 0): Int =
        ProcessCameraProvider.instance.runningAnalyses().count { analysis ->
            analysis.offer(Frame(analysis, CodeImage(code, format), rotationDegrees))
        }

    /** A frame's picture: it carries the code it shows and that code's barcode format. */
    class CodeImage(val code: String, val codeFormat: Int) : Image() {
        private val time = System.nanoTime()
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = 640
        override fun getHeight() = 480
        override fun getTimestamp() = time
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = emptyArray()
        override fun close() {}
    }

    private class Frame(
        private val analysis: ImageAnalysis,
        override val image: Image,
        rotation: Int,
    ) : ImageProxy {
        override val imageInfo = object : ImageInfo {
            override val rotationDegrees = rotation
        }

        override fun close() = analysis.closed(this)
    }
}
