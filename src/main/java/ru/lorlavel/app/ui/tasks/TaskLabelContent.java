/*
 * Re-runs TaskUiKt.showAvatar with a stored label, font size, max lines, color and text, plus the
 * change values the object was built with.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

public final class TaskLabelContent implements c4.e_2 {
    public final String label;
    public final int fontSize;
    public final int maxLines;
    public final androidx.compose.ui.graphics.x_2 color;
    public final String text;
    public final int changed;
    public final int changedMask;

    public TaskLabelContent(String label, int fontSize, int maxLines, androidx.compose.ui.graphics.x_2 color, String text, int changed, int changedMask) {
        this.label = label;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.color = color;
        this.text = text;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();

        // this.changed is the stored field, not the parameter. Its lowest bit is set first, so 4
        // becomes 5 and 5 stays 5, and changedMask is passed as is.
        int composerChangeResult = androidx.compose.runtime.e_2.b0(this.changed | 1);
        TaskUiKt.showAvatar(this.label, this.fontSize, this.maxLines, this.color, this.text, composerImpl, composerChangeResult, this.changedMask);

        return Unit.INSTANCE;
    }
}
