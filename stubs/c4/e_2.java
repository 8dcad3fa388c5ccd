// Stand-in: kotlin.jvm.functions.Function2 under its R8 name c4.e_2 (invoke renamed h).
package c4;

@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
