package ru.lorlavel.app.ui.reports;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.google.android.gms.internal.mlkit_vision_common.v4_2;

import kotlin.Unit;

import functions.ClickCallback;

import androidx.activity.result.PickVisualMediaRequest;

/**
 * When disabled, invoke does nothing and still returns Unit. The launcher is a raw type, so its
 * input must match the variant: a String for variant 0, a PickVisualMediaRequest otherwise. A mismatch still
 * compiles.
 */
public final class ReportFilePickerAction implements ClickCallback {
    public final int variant;
    public final boolean disabled;
    public final ManagedActivityResultLauncher launcher;

    public ReportFilePickerAction(boolean z, ManagedActivityResultLauncher activityLauncher, int i) {
        this.variant = i;
        this.disabled = z;
        this.launcher = activityLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (!this.disabled) {
                    this.launcher.launch("*/*");
                }
                return Unit.INSTANCE;
            default:
                if (!this.disabled) {
                    PickVisualMediaRequest request = v4_2.a();
                    this.launcher.launch(request);
                }
                return Unit.INSTANCE;
        }
    }
}
