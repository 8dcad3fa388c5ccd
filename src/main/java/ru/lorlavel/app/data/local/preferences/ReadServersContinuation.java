/*
 * Continuation frame for a suspending emit in ServersCollector. Resuming it stores the value and
 * re-enters emit with this frame.
 */
package ru.lorlavel.app.data.local.preferences;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadServersContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    final ServersCollector collector;

    public ReadServersContinuation(ServersCollector serversCollector, Continuation continuation) {
        super(continuation);
        this.collector = serversCollector;
    }

    /**
     * The result of emit is returned directly, so a repeated suspension propagates as
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
