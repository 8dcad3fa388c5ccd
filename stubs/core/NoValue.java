// Stand-in: kotlin.Unit under the name core.NoValue that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package core;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
