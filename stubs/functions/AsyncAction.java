// Stand-in: kotlin.jvm.functions.Function2 under the name functions.AsyncAction that the sources use; a c4.e_2 (so casts to the R8 name hold) whose implementers write invoke.
package functions;

public interface AsyncAction extends c4.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
