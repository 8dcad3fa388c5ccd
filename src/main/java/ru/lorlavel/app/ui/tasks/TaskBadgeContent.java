/*
 * Shows a due label by forwarding a stored message, error flag and visibility flag, with the
 * composer, to TaskUiKt.showDueLabel on each h call. Every mode value takes the same path with the
 * constant 385 passed through e_2.b0.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

public final class TaskBadgeContent implements c4.e_2 {
    public final int mode;
    public final String message;
    public final boolean isError;
    public final boolean isVisible;

    public TaskBadgeContent(String message, boolean isError, boolean isVisible, int changed, int mode) {
        this.mode = mode;
        this.message = message;
        this.isError = isError;
        this.isVisible = isVisible;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();

        // The incoming changed is only checked to be an Integer and never reaches showDueLabel.
        switch (mode) {
            case 0: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(385);
                TaskUiKt.showDueLabel(this.message, this.isError, this.isVisible, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            default: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(385);
                TaskUiKt.showDueLabel(this.message, this.isError, this.isVisible, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
        }
    }
}
