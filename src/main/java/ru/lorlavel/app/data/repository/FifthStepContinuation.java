/*
 * Re-enters AuthRepository.fetchPushToken with itself as the continuation, after s stores its
 * argument and sets label's sign bit (1 becomes -2147483647).
 */
package ru.lorlavel.app.data.repository;

public final class FifthStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object L$1;
    public FifthStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    Object result;
    final AuthRepository repository;

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The repository's return value goes back as is, with no suspension check or wrapping.
        return this.repository.fetchPushToken(this);
    }
}
