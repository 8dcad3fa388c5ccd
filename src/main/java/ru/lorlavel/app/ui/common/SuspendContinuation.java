/*
 * Continuation for ImageCache.fetchFile. It stores the value it is resumed with and calls
 * fetchFile again, passing null, 0 and itself.
 */
package ru.lorlavel.app.ui.common;

import coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    /**
     * result and label are package-private, so ImageCache, which is in the same package, can read
     * and write them.
     */
    Object result;
    int label;
    final ImageCache this$0;

    public SuspendContinuation(ImageCache imageCache, BaseContinuation completion) {
        super(completion);
        this.this$0 = imageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFile(null, 0, this);
    }
}
