// Stand-in for CameraX camera2's compat wrappers (CameraCharacteristicsCompat, CameraDeviceCompat and its API 28 form, CameraCaptureSessionCompat API 28, HandlerExecutor) over the platform camera2 objects.
package compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class CharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}

/** A camera device with the executor its callbacks run on (below API 28 a handler's). */
open class DeviceCompatLegacy(@JvmField val device: CameraDevice, @JvmField val executor: Executor?)

class DeviceCompatApi28(device: CameraDevice, executor: Executor?) : DeviceCompatLegacy(device, executor)

class SessionCompatApi28(session: CameraCaptureSession, executor: Executor?) :
    androidx.compose.ui.node.r_2(session, executor)

/** Runs each task on [handler]'s thread. */
class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }
}
