/*
 * Resume point for ChecklistViewModel.access$loadPhoto: s keeps the result and re-enters that
 * method, passing null first and itself as the continuation.
 */
package ru.lorlavel.app.ui.checklists;

public final class LoadPhotoContinuation extends V3.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ChecklistViewModel this$0;

    public LoadPhotoContinuation(ChecklistViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this$0 = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the low bits unchanged; for example, 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        return ChecklistViewModel.access$loadPhoto(this$0, null, this);
    }
}
