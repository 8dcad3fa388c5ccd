// Stand-in: kotlin.collections.EmptyMap under its R8 name z_2 (c = the shared empty instance).
package kotlin.collections;

public final class z_2 {
    public static final java.util.Map c = MapsKt.emptyMap();

    private z_2() {
    }
}
