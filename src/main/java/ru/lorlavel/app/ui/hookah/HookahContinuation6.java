/*
 * Resume hook for sync: s keeps the result, sets the sign bit of label, so it reads as negative,
 * and calls sync with this object.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation6 extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation6(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.sync(this);
    }
}
