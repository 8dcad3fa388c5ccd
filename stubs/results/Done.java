// Stand-in: kotlin.Unit under the name results.Done that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package results;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
