/*
 * Resume hook for createItem: s saves the result, sets bit 31 of label and re-enters createItem
 * with five nulls and this object.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation10 extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation10(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.createItem(null, null, null, null, null, this);
    }
}
