/*
 * Reads three quirk flags once, in the constructor, by calling a on two quirk sets with a quirk
 * class each. closeDeferrableSurfaces reads these flags on every call to decide whether to call a
 * on each surface in the list it is given.
 */
package app.camera.quirks;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.core.impl.N_2;
import androidx.camera.core.impl.o0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.M6;

import java.util.ArrayList;

public final class SurfaceQuirkCloser {
    public final boolean textureViewClosedQuirk;
    public final boolean previewOrientationQuirk;
    public final boolean secondarySessionQuirk;

    /**
     * The texture-view flag comes from the second argument, cameraQuirks. The other two flags come
     * from the first argument, useCaseQuirks.
     */
    public SurfaceQuirkCloser(o0_2 useCaseQuirks, o0_2 cameraQuirks) {
        this.textureViewClosedQuirk = cameraQuirks.a(TextureViewIsClosedQuirk.class);
        this.previewOrientationQuirk = useCaseQuirks.a(PreviewOrientationIncorrectQuirk.class);
        this.secondarySessionQuirk = useCaseQuirks.a(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    // Closes the given surfaces only when one of the quirks is present.
    public final void closeDeferrableSurfaces(ArrayList<N_2> deferrableSurfaces) {
        if (this.textureViewClosedQuirk || this.previewOrientationQuirk || this.secondarySessionQuirk) {
            // A null list skips both the loop and the M6.a call. An empty list still reaches M6.a.
            if (deferrableSurfaces != null) {
                for (N_2 deferrableSurface : deferrableSurfaces) {
                    deferrableSurface.a();
                }
                M6.a("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
