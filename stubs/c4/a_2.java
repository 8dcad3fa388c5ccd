// Stand-in: kotlin.jvm.functions.Function0 under its R8 name c4.a_2 (invoke renamed a); Java hands these on as util.ClickCallback.
package c4;

@SuppressWarnings("rawtypes")
public interface a_2 extends util.ClickCallback {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
