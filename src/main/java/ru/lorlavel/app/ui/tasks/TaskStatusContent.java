/*
 * Passes the task screen's ui state, a list of items, an index, an action callback and a c4.f
 * label, together with the composer and e_2.b0(1), to C6.e whenever h runs.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;

import java.util.List;

import kotlin.Unit;

public final class TaskStatusContent implements c4.e_2 {
    public final int mode;
    public final TasksUiState uiState;
    public final List items;
    public final int index;
    public final c4.c_2 onAction;
    public final c4.f label;

    /**
     * mode only picks between two branches that make the same C6.e call with the same arguments,
     * so 0, 1 or any other value render alike.
     */
    public TaskStatusContent(TasksUiState uiState, List items, int index, c4.c_2 onAction, c4.f label, int changed, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.items = items;
        this.index = index;
        this.onAction = onAction;
        this.label = label;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Each branch casts changed to Integer, which throws ClassCastException for other types,
        // but never forwards it.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                ((Integer) changed).getClass();
                int composerChangeResult = androidx.compose.runtime.e_2.b0(1);
                C6.e(this.uiState, this.items, this.index, this.onAction, this.label, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                ((Integer) changed).getClass();
                int composerChangeResult = androidx.compose.runtime.e_2.b0(1);
                C6.e(this.uiState, this.items, this.index, this.onAction, this.label, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
        }
    }
}
