/*
 * Stores every argument of B6.e except the composer, plus a changed int. Each time it is invoked
 * with a Composer and an Integer, it replays them in one B6.e call. The stored values are final,
 * so repeated invokes pass the same data.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.B6;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskFormComposable implements Function2 {
    public final TaskDraft $viewModel;
    public final Function1 $onAction;
    public final List $options;
    public final List $assignees;
    public final List $labels;
    public final String $title;
    public final boolean $enabled;
    public final Function1 $onConfirm;
    public final Function1 $onDismiss;
    public final int $$changed;

    public TaskFormComposable(TaskDraft viewModel, Function1 onAction, List options, List assignees, List labels, String title, boolean enabled, Function1 onConfirm, Function1 onDismiss, int changed) {
        this.$viewModel = viewModel;
        this.$onAction = onAction;
        this.$options = options;
        this.$assignees = assignees;
        this.$labels = labels;
        this.$title = title;
        this.$enabled = enabled;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // Sets the lowest bit before calling e_2.b0, so a stored 6 becomes 7. Because the field is
        // final, every invoke gives 7 again rather than accumulating.
        int changed = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
        TaskDraft taskDraft = this.$viewModel;
        Function1 onAction = this.$onAction;
        List options = this.$options;
        List assignees = this.$assignees;
        List labels = this.$labels;
        String title = this.$title;
        boolean enabled = this.$enabled;
        Function1 onConfirm = this.$onConfirm;
        Function1 onDismiss = this.$onDismiss;
        // Arguments follow B6.e's parameter order, with the composer and changed last.
        B6.e(taskDraft, onAction, options, assignees, labels, title, enabled, onConfirm, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
