/*
 * Continuation frame for a suspending emit in ServerIdCollector. Resuming it stores the value and
 * calls emit again with itself.
 */
package ru.lorlavel.app.data.local.preferences;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadUserContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    final ServerIdCollector collector;

    public ReadUserContinuation(ServerIdCollector serverIdCollector, Continuation continuation) {
        super(continuation);
        this.collector = serverIdCollector;
    }

    /**
     * Whatever emit returns is passed back unchanged, including COROUTINE_SUSPENDED when it
     * suspends once more.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
