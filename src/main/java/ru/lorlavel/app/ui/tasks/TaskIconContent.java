/*
 * Renders a title with an icon block through one of two functions chosen by mode: 0 goes to z6.c,
 * any other value to B6.b. Both get the same title, icon, composer and e_2.b0(49).
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.B6;
import com.google.android.gms.internal.mlkit_vision_barcode.z6;
import kotlin.Unit;

public final class TaskIconContent implements c4.e_2 {
    public final int mode;
    public final String title;
    public final androidx.compose.runtime.internal.c_2 icon;

    public TaskIconContent(String title, androidx.compose.runtime.internal.c_2 icon, int changed, int mode) {
        this.mode = mode;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();

        // Only 0 is special: 1, 2 or -1 all reach B6.b, so a new variant needs its own case above
        // default. changed is only type-checked as an Integer before this.
        switch (mode) {
            case 0: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(49);
                z6.c(this.title, this.icon, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            default: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(49);
                B6.b(this.title, this.icon, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
        }
    }
}
