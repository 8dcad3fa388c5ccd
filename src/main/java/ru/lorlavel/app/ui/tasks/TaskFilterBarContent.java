/*
 * Forwards a task list, query text, loading flag, query-change and submit callbacks and a spacing
 * value, with the composer, to y6.a each time h runs.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.y6;

import java.util.List;

import kotlin.Unit;

public final class TaskFilterBarContent implements c4.e_2 {
    public final List tasks;
    public final String query;
    public final boolean isLoading;
    public final c4.c_2 onQueryChange;
    public final c4.c_2 onSubmit;
    public final float spacing;

    public TaskFilterBarContent(List tasks, String query, boolean isLoading, c4.c_2 onQueryChange, c4.c_2 onSubmit, float spacing, int changed) {
        this.tasks = tasks;
        this.query = query;
        this.isLoading = isLoading;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.spacing = spacing;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        ((Integer) changed).getClass();
        // y6.a always gets e_2.b0(1) as its last argument, and the incoming changed is only cast
        // to Integer. TaskListBodyContent calls the same y6.a with spacing 0.0F and 0 instead.
        int composerChangeResult = androidx.compose.runtime.e_2.b0(1);
        y6.a(this.tasks, this.query, this.isLoading, this.onQueryChange, this.onSubmit, this.spacing, composerImpl, composerChangeResult);
        return Unit.INSTANCE;
    }
}
