/*
 * Re-enters AuthRepository.checkServers with two nulls and itself as the continuation, after
 * saving the resume value and setting label's sign bit.
 */
package ru.lorlavel.app.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SecondStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object result;
    final AuthRepository repository;

    public SecondStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.checkServers(null, null, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in S3.m_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new S3.m_2(outcome);
    }
}
