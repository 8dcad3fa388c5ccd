/*
 * Re-enters AuthRepository.fetchCurrentUser with itself as the continuation, after storing the
 * resume value in result and setting label's sign bit.
 */
package ru.lorlavel.app.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FirstStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object result;
    final AuthRepository repository;

    public FirstStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchCurrentUser(this);
        // A suspension passes through untouched; any other outcome is wrapped in a new S3.m_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new S3.m_2(outcome);
    }
}
