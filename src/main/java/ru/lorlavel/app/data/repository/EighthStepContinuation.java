/*
 * Re-enters AuthRepository.ensureDeviceRegistered. s keeps the value it is resumed with in result,
 * flags label, then calls that method again with two nulls and itself as the continuation.
 */
package ru.lorlavel.app.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EighthStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object result;
    final AuthRepository repository;

    public EighthStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.ensureDeviceRegistered(null, null, this);
        // The COROUTINE_SUSPENDED marker is compared by identity and passed up unchanged; any
        // other outcome is wrapped in a new S3.m_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new S3.m_2(outcome);
    }
}
