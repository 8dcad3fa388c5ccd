// Stand-in: kotlin.jvm.functions.Function1 under the name functions.Consumer that the sources use; a c4.c_2 (so casts to the R8 name hold) whose implementers write invoke.
package functions;

public interface Consumer extends c4.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }

    /** The name Java callers use for invoke. */
    default Object accept(Object p1) {
        return invoke(p1);
    }
}
