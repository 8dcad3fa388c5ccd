// Stand-in: kotlin.Unit under the name S3.Unit that the sources use (static INSTANCE = kotlin.Unit.INSTANCE).
package S3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
