/*
 * Resume point for ChecklistViewModel.submit: s stores the result, sets label's top bit and calls
 * submit with null and this object.
 */
package ru.lorlavel.app.ui.checklists;

public final class SubmitContinuation extends V3.c_2 {
    int label;
    Object result;
    final ChecklistViewModel this$0;

    public SubmitContinuation(ChecklistViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this$0 = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.submit(null, this);
    }
}
