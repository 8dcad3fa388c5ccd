/*
 * Replays TaskSections.section with stored items, an expanded flag and a content block, plus the
 * composer and e_2.b0(1), each time h runs.
 */
package ru.lorlavel.app.ui.tasks;

import java.util.List;
import kotlin.Unit;

public final class TaskSectionContent implements c4.e_2 {
    public final int index;
    public final List items;
    public final boolean expanded;
    public final c4.e_2 content;

    /**
     * The last constructor argument lands in the field named index, which h uses only to pick a
     * switch branch. Both branches make the identical call, so any value gives the same output.
     */
    public TaskSectionContent(List items, boolean expanded, c4.e_2 content, int changed, int index) {
        this.index = index;
        this.items = items;
        this.expanded = expanded;
        this.content = content;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int index = this.index;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();
        switch (index) {
            case 0: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(1);
                TaskSections.section(this.items, this.expanded, this.content, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            default: {
                int composerChangeResult = androidx.compose.runtime.e_2.b0(1);
                TaskSections.section(this.items, this.expanded, this.content, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
        }
    }
}
