/*
 * Shows a draft's attachments through the same y6.a that TaskFilterBarContent uses, with a title,
 * an enabled flag and click and long-click callbacks, but with spacing fixed at 0.0F.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.y6;

import java.util.List;

import kotlin.Unit;

public final class TaskListBodyContent implements c4.e_2 {
    public final TaskDraft state;
    public final String title;
    public final boolean enabled;
    public final c4.c_2 onClick;
    public final c4.c_2 onLongClick;

    public TaskListBodyContent(TaskDraft state, String title, boolean enabled, c4.c_2 onClick, c4.c_2 onLongClick) {
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        androidx.compose.runtime.s_2 impl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.s_2) composerImpl).C()) {
            // Reached only when the low two bits of changed are 2 (for example 2, 6 or 10) and C()
            // returns true; a value such as 3 always takes the else branch.
            impl.P();
        } else {
            // attachments is read from the draft on every pass, so y6.a gets whatever list the
            // draft holds at that moment.
            List attachments = this.state.attachments;
            c4.c_2 onClick = this.onClick;
            y6.a(attachments, this.title, this.enabled, onClick, this.onLongClick, 0.0F, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
