/*
 * Click handler that first sets a boolean Compose state to false and then either starts capture
 * through MessengerUiKt.launchCamera or asks for android.permission.CAMERA through the permission
 * launcher. It holds the context, two launchers and four Compose states given by its creator. The
 * photo-URI and result states are not read here; they are only forwarded to launchCamera. Calling
 * a() returns Unit, so the object works as a no-argument callback.
 */
package ru.lorlavel.app.ui.messenger;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CameraPermissionRequest implements c4.a_2 {
    public final Context $context;
    public final androidx.activity.compose.l_2 $permissionLauncher;
    public final MutableState $callback;
    public final MutableState $photoUriState;
    public final androidx.activity.compose.l_2 $cameraLauncher;
    public final MutableState $photoUri;
    public final MutableState $result;

    /**
     * Argument order differs from field order: the first launcher becomes $permissionLauncher and
     * the second $cameraLauncher, and the four states go in order to $callback, $photoUriState,
     * $photoUri and $result.
     */
    public CameraPermissionRequest(Context context, androidx.activity.compose.l_2 l_2Var, androidx.activity.compose.l_2 l_2Var2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$context = context;
        this.$permissionLauncher = l_2Var;
        this.$callback = mutableState;
        this.$photoUriState = mutableState2;
        this.$cameraLauncher = l_2Var2;
        this.$photoUri = mutableState3;
        this.$result = mutableState4;
    }

    @Override
    public final Object a() {
        // $callback is cleared before either branch runs, so it ends up false even when only the
        // permission prompt is shown.
        this.$callback.setValue(Boolean.FALSE);
        Context context = this.$context;
        // Open the camera directly when permission is granted, otherwise ask for it first.
        if (A0.f.a(context, "android.permission.CAMERA") == 0) {
            MessengerUiKt.launchCamera(context, this.$photoUriState, this.$cameraLauncher, this.$photoUri, this.$result);
        } else {
            // Only the permission name is passed; nothing in this method waits for the answer or
            // opens the camera afterwards.
            this.$permissionLauncher.a("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
