/*
 * Callback that receives the boolean result of a camera permission request and either opens the
 * camera or reports the refusal. Variant 0 serves the checklist screen through
 * ChecklistScreenKt.launchCamera and, on refusal, writes a short message into statusState. Variant
 * 1 serves the messenger through MessengerUiKt.launchCamera and, on refusal, puts a longer message
 * into captureState and sets statusState to TRUE. The two constructors differ in the order of the
 * launcher and captureState parameters as well as in the variant they set.
 */
package ru.lorlavel.app.ui.checklists;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import kotlin.Unit;

import ru.lorlavel.app.ui.messenger.MessengerUiKt;

/* Handles the camera permission result: opens the camera when granted, otherwise reports the denial. */
public final class ChecklistPermissionCallback implements c4.c_2 {

    /**
     * 0 for the checklist behavior, 1 for the messenger behavior, set only by the constructor
     * used.
     */
    public final int variant;

    public final Context context;

    public final MutableState targetState;

    public final MutableState captureState;

    public final androidx.activity.compose.l_2 cameraLauncher;

    public final MutableState statusState;

    public ChecklistPermissionCallback(Context context, MutableState targetState, MutableState captureState, androidx.activity.compose.l_2 cameraLauncher, MutableState statusState) {
        this.variant = 0;
        this.context = context;
        this.targetState = targetState;
        this.captureState = captureState;
        this.cameraLauncher = cameraLauncher;
        this.statusState = statusState;
    }

    @Override
    public final Object j(Object obj) {
        int currentVariant = this.variant;
        MutableState status = this.statusState;
        // The argument has to be a Boolean. Any other type fails this cast before either branch
        // runs.
        boolean granted = ((Boolean) obj).booleanValue();
        MutableState capture = this.captureState;
        androidx.activity.compose.l_2 launcher = this.cameraLauncher;
        Context ctx = this.context;
        MutableState target = this.targetState;
        switch (currentVariant) {
            case 0:
                if (granted) {
                    // On grant the camera opens with whatever index targetState holds at that
                    // moment, together with the stored launcher and states.
                    ChecklistScreenKt.launchCamera(ctx, target, launcher, capture, status);
                } else {
                    // On refusal nothing is launched. Only the status state changes, to the value
                    // r5.b returns for this Russian and English message pair.
                    status.setValue(r5.b("Нет доступа к камере", "No camera access"));
                }
                return Unit.INSTANCE;
            default:
                if (granted) {
                    MessengerUiKt.launchCamera(ctx, target, launcher, capture, status);
                } else {
                    // Here captureState receives the message and statusState the flag TRUE,
                    // whereas variant 0 writes its message into statusState. The states of the two
                    // variants therefore hold different types.
                    capture.setValue(r5.b("Приложению не разрешён доступ к камере — снять фото из чата не получится. Разрешение можно выдать в настройках телефона.", "The app isn't allowed to use the camera, so it can't take a photo from the chat. You can grant the permission in the phone settings."));
                    status.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 overload: the launcher comes before captureState here, the opposite of the variant
     * 0 constructor, and that order is what separates the two overloads.
     */
    public ChecklistPermissionCallback(Context context, MutableState targetState, androidx.activity.compose.l_2 cameraLauncher, MutableState captureState, MutableState statusState) {
        this.variant = 1;
        this.context = context;
        this.targetState = targetState;
        this.cameraLauncher = cameraLauncher;
        this.captureState = captureState;
        this.statusState = statusState;
    }
}
