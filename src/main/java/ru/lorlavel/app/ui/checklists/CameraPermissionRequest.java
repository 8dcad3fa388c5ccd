/*
 * Click handler that records which item a photo is for, clears the earlier result and then either
 * opens the camera or asks for the camera permission. The same target, capture and status states
 * and the camera launcher are passed unchanged to ChecklistScreenKt.launchCamera. So whatever that
 * method does later works on the index stored here.
 */
package ru.lorlavel.app.ui.checklists;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/* Remembers the target index and opens the camera, asking for the camera permission first if needed. */
public final class CameraPermissionRequest implements c4.a_2 {

    public final int index;

    public final Context context;

    public final androidx.activity.compose.l_2 permissionLauncher;

    public final MutableState targetState;

    public final MutableState resultState;

    public final MutableState captureState;

    public final androidx.activity.compose.l_2 cameraLauncher;

    public final MutableState statusState;

    public CameraPermissionRequest(int index, Context context, androidx.activity.compose.l_2 permissionLauncher, androidx.activity.compose.l_2 cameraLauncher, MutableState targetState, MutableState resultState, MutableState captureState, MutableState statusState) {
        this.index = index;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.targetState = targetState;
        this.resultState = resultState;
        this.captureState = captureState;
        this.cameraLauncher = cameraLauncher;
        this.statusState = statusState;
    }

    @Override
    public final Object a() {
        Integer boxedIndex = Integer.valueOf(this.index);
        int zero = ChecklistScreenKt.Zero;
        MutableState target = this.targetState;
        // The target index is written before either branch runs, so both the direct launch and the
        // permission path see it. resultState is reset to null so that no result from an earlier
        // launch remains.
        target.setValue(boxedIndex);
        this.resultState.setValue(null);
        Context ctx = this.context;
        // A return of 0 from this check sends control straight to launchCamera. Any other value
        // only hands the permission name to the permission launcher, and the camera is not opened
        // on that path.
        if (A0.f.a(ctx, "android.permission.CAMERA") == 0) {
            ChecklistScreenKt.launchCamera(ctx, target, this.cameraLauncher, this.captureState, this.statusState);
        } else {
            this.permissionLauncher.a("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
