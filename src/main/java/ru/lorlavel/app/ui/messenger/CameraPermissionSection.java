/*
 * Composable lambda body that hands a click handler and MessengerLambdas.cameraButtonContent to
 * h4_2.n. The handler is a CameraPermissionRequest built from the captured context, both launchers
 * and four states. It is kept between compositions and rebuilt only when the context or a launcher
 * differs from the last pass, so the same handler instance is passed on while those stay
 * unchanged.
 */
package ru.lorlavel.app.ui.messenger;

import android.content.Context;

import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CameraPermissionSection implements c4.e_2 {
    public final Context $context;
    public final androidx.activity.compose.l_2 $permissionLauncher;
    public final androidx.activity.compose.l_2 $cameraLauncher;
    public final MutableState $showDialog;
    public final MutableState $photoUriState;
    public final MutableState $photoUri;
    public final MutableState $resultState;

    /**
     * Constructor order: permission launcher before camera launcher, then $showDialog,
     * $photoUriState, $photoUri and $resultState.
     */
    public CameraPermissionSection(Context context, androidx.activity.compose.l_2 l_2Var, androidx.activity.compose.l_2 l_2Var2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$context = context;
        this.$permissionLauncher = l_2Var;
        this.$cameraLauncher = l_2Var2;
        this.$showDialog = mutableState;
        this.$photoUriState = mutableState2;
        this.$photoUri = mutableState3;
        this.$resultState = mutableState4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            ComposerImpl v0 = (ComposerImpl) composer;
            v0.W(217722991);
            // Only the context and the two launchers are checked for change; the four states are
            // not, so a kept handler goes on using the state objects it captured when it was
            // built.
            boolean g = v0.i(this.$context) | v0.i(this.$permissionLauncher) | v0.i(this.$cameraLauncher);
            Object objectL = v0.L();
            // Recreate the click handler only when a captured value changed.
            if (g || objectL == androidx.compose.runtime.n_2.a) {
                // Argument order matches CameraPermissionRequest's constructor, so $showDialog
                // becomes its $callback, the state that a() sets to false on every click.
                CameraPermissionRequest cameraPermissionRequest = new CameraPermissionRequest(this.$context, this.$permissionLauncher, this.$cameraLauncher, this.$showDialog, this.$photoUriState, this.$photoUri, this.$resultState);
                v0.g0(cameraPermissionRequest);
                objectL = cameraPermissionRequest;
            }
            c4.a_2 onClick = (c4.a_2) objectL;
            v0.q(false);
            h4_2.n(onClick, null, false, null, null, null, null, null, null, MessengerLambdas.cameraButtonContent, v0, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
