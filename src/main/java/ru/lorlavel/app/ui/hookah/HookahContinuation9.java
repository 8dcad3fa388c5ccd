/*
 * Resume hook for moveItem: s saves the result, sets bit 31 of label, keeping its lower bits, and
 * calls moveItem with nulls and itself.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation9 extends V3.c_2 {
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation9(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.moveItem(null, null, this);
    }
}
