/*
 * Composable content lambda that builds a CameraPermissionRequest for one item, or reuses one kept
 * in the composition, and passes it as the click handler to h4_2.n together with
 * ChecklistComposables.cameraButtonContent. The kept request is rebuilt only when the index, the
 * context or either launcher differs. The four MutableState fields are passed through but are not
 * compared.
 */
package ru.lorlavel.app.ui.checklists;

import android.content.Context;

import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/* Button content that remembers a CameraPermissionRequest as its click handler. */
public final class CameraPickerSheet implements c4.e_2 {

    public final int index;

    public final Context context;

    public final androidx.activity.compose.l_2 cameraLauncher;

    public final androidx.activity.compose.l_2 permissionLauncher;

    public final MutableState targetState;

    public final MutableState resultState;

    public final MutableState captureState;

    public final MutableState statusState;

    public CameraPickerSheet(int index, Context context, androidx.activity.compose.l_2 cameraLauncher, androidx.activity.compose.l_2 permissionLauncher, MutableState targetState, MutableState resultState, MutableState captureState, MutableState statusState) {
        this.index = index;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.permissionLauncher = permissionLauncher;
        this.targetState = targetState;
        this.resultState = resultState;
        this.captureState = captureState;
        this.statusState = statusState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // When the low two bits of the second argument equal 2 and C() on the composer returns
        // true, only P() runs and no handler or button is emitted. Otherwise the full body below
        // executes.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).C()) {
            skippingComposer.P();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(-889297848);
            // The comparisons are joined with | rather than ||, so all four calls run every time.
            // The states are left out of the check, so a request built earlier keeps the state
            // references it was given.
            boolean changed = composerImpl.e(this.index) | composerImpl.i(this.context) | composerImpl.i(this.cameraLauncher) | composerImpl.i(this.permissionLauncher);
            Object remembered = composerImpl.L();
            // A new request is built and stored through g0 when any input changed or when L()
            // returned n_2.a. Otherwise the stored object is reused, so repeated calls keep a
            // single handler instance.
            if (changed || remembered == androidx.compose.runtime.n_2.a) {
                CameraPermissionRequest request = new CameraPermissionRequest(this.index, this.context, this.permissionLauncher, this.cameraLauncher, this.targetState, this.resultState, this.captureState, this.statusState);
                composerImpl.g0(request);
                remembered = request;
            }
            c4.a_2 onClick = (c4.a_2) remembered;
            composerImpl.q(false);
            // The handler chosen by the remember step is the first argument and the button content
            // the tenth. The two trailing ints are passed as given.
            h4_2.n(onClick, null, false, null, null, null, null, null, null, ChecklistComposables.cameraButtonContent, composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
