/*
 * Resume hook for deleteMix: s stores the result, ORs bit 31 into label and calls deleteMix with
 * null and this object.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation7 extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation7(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.deleteMix(null, this);
    }
}
