// Stand-in: kotlin.jvm.functions.Function4 under the name functions.ItemContentFunction that the sources use; a c4.g_2 (so casts to the R8 name hold) whose implementers write invoke.
package functions;

public interface ItemContentFunction extends c4.g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object n(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
