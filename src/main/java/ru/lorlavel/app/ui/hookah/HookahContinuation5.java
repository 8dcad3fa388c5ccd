/*
 * Resume hook for saveItem: s stores the result, turns on bit 31 of label and calls saveItem with
 * two nulls and itself.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation5 extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation5(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.saveItem(null, null, this);
    }
}
