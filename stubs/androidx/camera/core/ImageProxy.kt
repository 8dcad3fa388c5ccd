// Stand-in for CameraX's androidx.camera.core.ImageProxy and ImageInfo: one camera frame as an analyzer gets it.
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    @get:ExperimentalGetImage
    val image: Image?

    val imageInfo: ImageInfo

    override fun close()
}

interface ImageInfo {
    val rotationDegrees: Int
}
