// Stand-in: kotlin.Unit under the name results.UnitResult that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package results;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
