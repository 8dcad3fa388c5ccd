// Stand-in: kotlin.Unit under the name core.EmptyResult that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package core;

public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
