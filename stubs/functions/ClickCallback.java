// Stand-in: kotlin.jvm.functions.Function0 under the name functions.ClickCallback that the sources use; a c4.a_2 (so casts to the R8 name hold) whose implementers write invoke.
package functions;

public interface ClickCallback extends c4.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
