// Stand-in: kotlin.Unit under the name S3.r_2 that the sources use (static a = kotlin.Unit.INSTANCE).
package S3;

public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r_2() {
    }
}
