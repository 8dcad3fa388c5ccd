// Stand-in for CameraX camera2's DeviceQuirks holder under its minified name r.a_2: the device's quirks (none here).
package r

import androidx.camera.core.impl.o0_2

object a_2 {
    @JvmField
    val a = o0_2(emptyList())
}
