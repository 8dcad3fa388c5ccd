/*
 * Re-enters AuthRepository.logout with itself as the continuation, after saving the resume value
 * and setting the sign bit of label.
 */
package ru.lorlavel.app.data.repository;

public final class FourthStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object L$1;
    Object L$2;

    public FourthStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    Object result;
    final AuthRepository repository;

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Whatever logout returns is handed back directly, without wrapping.
        return this.repository.logout(this);
    }
}
