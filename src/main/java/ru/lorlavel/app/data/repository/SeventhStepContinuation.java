/*
 * Re-enters AuthRepository.registerDevice. s records the value it is resumed with, flags label,
 * then calls that method again with two nulls and itself as the continuation. The four L$ slots
 * are package-private, so code in this package can reach them.
 */
package ru.lorlavel.app.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeventhStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    public SeventhStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    Object result;
    final AuthRepository repository;

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        // Only the sign bit changes, e.g. label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        // The outcome is the suspension marker or registerDevice's Result, compared by identity.
        Object outcome = this.repository.registerDevice(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new S3.m_2(outcome);
    }
}
