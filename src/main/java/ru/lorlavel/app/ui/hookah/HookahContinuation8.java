/*
 * Resume hook for deleteItem: s saves the result, sets the sign bit of label and calls deleteItem
 * with null and itself.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation8 extends V3.c_2 {
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation8(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.deleteItem(null, this);
    }
}
