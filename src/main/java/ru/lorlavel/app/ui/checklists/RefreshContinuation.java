/*
 * Resume point for ChecklistViewModel.access$refresh: s stores the result, sets the top bit of
 * label and calls that method again with this object.
 */
package ru.lorlavel.app.ui.checklists;

public final class RefreshContinuation extends V3.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ChecklistViewModel this$0;

    public RefreshContinuation(ChecklistViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this$0 = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChecklistViewModel.access$refresh(this$0, this);
    }
}
