// Stand-in: kotlin.Unit under the name base.Unit that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
