// kotlinx.coroutines' FlowCollector under its minified name: the project implements o(value, continuation), emit hands on to it.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface i_2 extends FlowCollector<Object> {
    Object o(Object value, Continuation<? super Unit> continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return o(value, continuation);
    }
}
