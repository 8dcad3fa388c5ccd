// Stand-in: kotlin.jvm.functions.Function1 under its R8 name c4.c_2 (invoke renamed j).
package c4;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
