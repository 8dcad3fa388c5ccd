/*
 * Holds an enabled flag, a click callback and a content block, and on each h call forwards them
 * with the composer to C6.k. The mode field picks a switch branch, but every branch makes the same
 * call with the same constant, so its value does not change the result.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;
import kotlin.Unit;

public final class TaskActionContent implements c4.e_2 {
    public final int mode;
    public final boolean enabled;
    public final c4.c_2 onClick;
    public final androidx.compose.runtime.internal.c_2 content;

    public TaskActionContent(boolean enabled, c4.c_2 onClick, androidx.compose.runtime.internal.c_2 content, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();

        // changed is only cast to Integer above, which throws ClassCastException for other types.
        // Its value is not passed on; C6.k always gets e_2.b0(385).
        switch (mode) {
            case 0: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(385);
                C6.k(this.enabled, this.onClick, this.content, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            default: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(385);
                C6.k(this.enabled, this.onClick, this.content, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
        }
    }
}
