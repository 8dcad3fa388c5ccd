// Stand-in for CameraX's DynamicRangesCompat: the camera's dynamic range profiles (ProfilesCompat) and the fallback for a camera that reports none.
package dynamicrange

import android.hardware.camera2.params.DynamicRangeProfiles
import notification.ObjectWrapper

/** A camera's dynamic range profiles; null: standard dynamic range only. */
class ProfilesCompat(@JvmField val profiles: DynamicRangeProfiles?)

object DynamicRanges {
    /** Standard dynamic range only, for cameras below API 33 or reporting no profiles. */
    @JvmField
    val fallback = ObjectWrapper(7, ProfilesCompat(null))
}
