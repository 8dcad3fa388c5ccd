/*
 * Resume hook for updateCount: s saves the result, sets the sign bit of label and calls
 * updateCount with 0, null and itself.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation3 extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation3(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.updateCount(0, null, this);
    }
}
