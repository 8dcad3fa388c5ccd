/*
 * Continuation frame for a suspending emit in CustomizationCollector. When the awaited call
 * resumes, invokeSuspend keeps the value and re-enters emit.
 */
package ru.lorlavel.app.data.local.preferences;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadKeyContinuation extends ContinuationImpl {
    /**
     * These fields use the Kotlin suspend layout: label is the resume point, L$0 a saved local,
     * and result the resumed value.
     */
    Object L$0;
    int label;
    Object result;

    final CustomizationCollector collector;

    public ReadKeyContinuation(CustomizationCollector customizationCollector, Continuation continuation) {
        super(continuation);
        this.collector = customizationCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
