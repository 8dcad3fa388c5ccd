// Not Compose: CameraX camera2's CameraCaptureSessionCompat base form, merged by R8 under this name: a capture session with the executor its callbacks run on.
package androidx.compose.ui.node

import android.hardware.camera2.CameraCaptureSession
import java.util.concurrent.Executor

open class r_2(@JvmField val session: CameraCaptureSession, @JvmField val executor: Executor?)
