package ru.lorlavel.app.ui.floor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloorViewModelPostTableOrderContinuation extends ContinuationImpl {

	Object L$0;
	Object L$1;
	int label;
    Object result;
	final FloorViewModel this$0;

    public FloorViewModelPostTableOrderContinuation(FloorViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits intact, e.g. label 1 becomes -2147483647,
        // before submitOrder is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this$0.submitOrder(0, null, this);
    }

}
