// Stand-in: kotlin.Unit under the name core.UnitValue that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
