// Stand-in for CameraX camera2's device quirk classes that the app's camera code looks up (the stand-in device has none of them).
package androidx.camera.camera2.internal.compat.quirk

import android.util.Range
import androidx.camera.core.impl.Quirk

/** On legacy devices: the auto-exposure frame-rate range to ask for ([a]). */
class AeFpsRangeLegacyQuirk(@JvmField val a: Range<Int>?) : Quirk
class ExtraCroppingQuirk : Quirk
class ExtraSupportedSurfaceCombinationsQuirk : Quirk
class TextureViewIsClosedQuirk : Quirk
class PreviewOrientationIncorrectQuirk : Quirk
class ConfigureSurfaceToSecondarySessionFailQuirk : Quirk
class RepeatingStreamConstraintForVideoRecordingQuirk : Quirk
