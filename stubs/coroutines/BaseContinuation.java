// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutines.BaseContinuation that the sources use.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
