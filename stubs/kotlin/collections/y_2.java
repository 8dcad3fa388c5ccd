// Stand-in: kotlin.collections.EmptyList under its R8 name y_2 (c = the shared empty instance).
package kotlin.collections;

public final class y_2 {
    public static final java.util.List c = CollectionsKt.emptyList();

    private y_2() {
    }
}
