/*
 * Resume hook for HookahShelfViewModel.load: s keeps the incoming result in a field and calls load
 * again with this object.
 */
package ru.lorlavel.app.ui.hookah;

public final class HookahContinuation1 extends V3.c_2 {
    int label;
    Object result;
    final HookahShelfViewModel viewModel;

    public HookahContinuation1(HookahShelfViewModel viewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call
        label |= 0x80000000;
        return viewModel.load(this);
    }
}
