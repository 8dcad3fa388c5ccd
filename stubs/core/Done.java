// Stand-in: kotlin.Unit under the name core.Done that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package core;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
