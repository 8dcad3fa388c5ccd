// Stand-in name: CameraX camera2's DeviceQuirks under a readable name; all is the same quirk set as r.a_2.a.
package devicequirks

object DeviceQuirks {
    @JvmField
    val all = r.a_2.a
}
