// Stand-in: kotlin.Unit under the name runtime.Unit that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package runtime;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
