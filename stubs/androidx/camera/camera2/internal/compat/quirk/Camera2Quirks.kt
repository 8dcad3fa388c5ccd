// Stand-in for CameraX camera2's device quirk classes that the app's camera code looks up (the stand-in device has none of them).
package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

class AeFpsRangeLegacyQuirk : Quirk
class ExtraCroppingQuirk : Quirk
class ExtraSupportedSurfaceCombinationsQuirk : Quirk
class TextureViewIsClosedQuirk : Quirk
class PreviewOrientationIncorrectQuirk : Quirk
class ConfigureSurfaceToSecondarySessionFailQuirk : Quirk
class RepeatingStreamConstraintForVideoRecordingQuirk : Quirk
