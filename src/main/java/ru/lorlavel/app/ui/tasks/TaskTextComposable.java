/*
 * Replays a title, an enabled flag and an onClick callback into one of two composables. Variant 0
 * calls B6.a and any other variant calls C6.i, each with the composer from p1 and a changed value
 * derived from the stored int.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.B6;
import com.google.android.gms.internal.mlkit_vision_barcode.C6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskTextComposable implements Function2 {
    // Selects which of the two composables this instance calls.
    public final int variant;
    public final int $$changed;
    public final boolean $enabled;
    public final String $title;
    public final Function0 $onClick;

    /**
     * variant is the last parameter but is stored first; passing 1, or any other non-zero value,
     * selects C6.i.
     */
    public TaskTextComposable(String title, boolean enabled, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Sets bit 0 of the stored flags, so 4 becomes 5, and gives the same result on
                // every invoke.
                changed = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
                String title = this.$title;
                boolean enabled = this.$enabled;
                Function0 onClick = this.$onClick;
                B6.a(title, enabled, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                changed = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
                String title = this.$title;
                boolean enabled = this.$enabled;
                Function0 onClick = this.$onClick;
                C6.i(title, enabled, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
