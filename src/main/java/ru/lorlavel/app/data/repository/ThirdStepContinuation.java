/*
 * Re-enters AuthRepository.loginToServer with two nulls and itself as the continuation. It first
 * saves the resume value and sets label's sign bit; five L$ slots are available to the package.
 */
package ru.lorlavel.app.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThirdStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object result;
    final AuthRepository repository;

    public ThirdStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.loginToServer(null, null, this);
        // The COROUTINE_SUSPENDED marker is compared by identity and passed up; any other outcome
        // is wrapped in S3.m_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new S3.m_2(outcome);
    }
}
