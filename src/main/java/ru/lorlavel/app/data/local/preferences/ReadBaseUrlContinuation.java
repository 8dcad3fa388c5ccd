/*
 * Continuation frame for a suspending emit in TimestampCollector. On resumption, invokeSuspend
 * records the value and calls emit again with this frame.
 */
package ru.lorlavel.app.data.local.preferences;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadBaseUrlContinuation extends ContinuationImpl {
    /**
     * These fields follow the Kotlin suspend state-machine layout: label is the resume point, L$0
     * a saved local, and result the value resumed with.
     */
    Object L$0;
    int label;
    Object result;

    final TimestampCollector collector;

    public ReadBaseUrlContinuation(TimestampCollector timestampCollector, Continuation continuation) {
        // super(continuation) links this frame to the caller's continuation, which is resumed once
        // emit completes.
        super(continuation);
        this.collector = timestampCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
