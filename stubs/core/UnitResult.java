// Stand-in: kotlin.Unit under the name core.UnitResult that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package core;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
