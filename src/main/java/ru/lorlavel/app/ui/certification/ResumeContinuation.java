/*
 * Stores a result and a label for CertificationViewModel.loadCertifications, and calls that
 * function again, passing itself, whenever s receives a result.
 */
package ru.lorlavel.app.ui.certification;

public final class ResumeContinuation extends V3.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final CertificationViewModel viewModel;

    public ResumeContinuation(CertificationViewModel viewModel, V3.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        // Sets the top bit and keeps the low bits, so label 1 becomes 0x80000001 before re-entry.
        this.label |= Integer.MIN_VALUE;
        return CertificationViewModel.loadCertifications(viewModel, this);
    }
}
