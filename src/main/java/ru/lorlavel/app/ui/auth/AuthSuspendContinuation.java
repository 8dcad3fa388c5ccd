/*
 * Object passed into DevicePendingViewModel.checkDeviceApproved. When s is called, it keeps the
 * incoming result and sets the top bit of label while keeping its lower bits, for example 1
 * becomes 0x80000001. It then calls checkDeviceApproved again with itself and returns that call's
 * value.
 */
package ru.lorlavel.app.ui.auth;

public final class AuthSuspendContinuation extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final DevicePendingViewModel viewModel;

    public AuthSuspendContinuation(DevicePendingViewModel devicePendingViewModel, V3.c_2 completion) {
        super(completion);
        this.viewModel = devicePendingViewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DevicePendingViewModel.checkDeviceApproved(this.viewModel, this);
    }
}
