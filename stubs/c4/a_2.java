// Stand-in: kotlin.jvm.functions.Function0 under its R8 name c4.a_2 (invoke renamed a).
package c4;

@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
