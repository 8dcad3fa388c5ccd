/*
 * Resume state for FloorViewModel.submitMark. invokeSuspend records the result, sets the sign bit
 * of label, and calls submitMark again with null arguments and this object, which keeps L$0 and
 * label.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloorViewModelSubmitMarkContinuation extends ContinuationImpl {

	Object L$0;
	int label;
    Object result;
	final FloorViewModel this$0;

    public FloorViewModelSubmitMarkContinuation(FloorViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
    	this.result = result;
        this.label |= Integer.MIN_VALUE;
    	return this$0.submitMark(null, null, this);
    }

}
