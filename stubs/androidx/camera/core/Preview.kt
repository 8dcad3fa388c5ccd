// Stand-in for CameraX's androidx.camera.core.Preview: the preview use case, shown through a PreviewView.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    /** Where the preview frames would be drawn; the stand-in camera draws none. */
    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
