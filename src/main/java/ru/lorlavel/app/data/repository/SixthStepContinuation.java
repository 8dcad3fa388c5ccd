/*
 * Re-enters AuthRepository.keepSessionAlive with null and itself, after storing the resume value
 * and setting label's sign bit. I$0 is an extra int slot.
 */
package ru.lorlavel.app.data.repository;

public final class SixthStepContinuation extends V3.c_2 {
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    public SixthStepContinuation(AuthRepository repository, V3.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    int I$0;
    Object result;
    final AuthRepository repository;

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The result is returned unwrapped, suspension marker or not.
        return this.repository.keepSessionAlive(null, this);
    }
}
