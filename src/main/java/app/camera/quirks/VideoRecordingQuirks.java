/*
 * Holds shared video-recording defaults: an x.c_2 built with false and a 320 by 240 Size, created
 * once at class load. Each instance also looks up its own repeating-stream quirk by class.
 */
package app.camera.quirks;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class VideoRecordingQuirks {
    public static final x.c_2 defaultOptions = new x.c_2(false);
    public static final Size defaultPreviewSize = new Size(320, 240);
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) r.a_2.a.b(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
