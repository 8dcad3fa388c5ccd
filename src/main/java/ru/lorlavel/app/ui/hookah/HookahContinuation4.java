/*
 * Resume hook for reload: s stores the result, sets the sign bit of label, keeping its lower bits,
 * and calls reload with this object.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation4 extends V3.c_2 {
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation4(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.reload(this);
    }
}
