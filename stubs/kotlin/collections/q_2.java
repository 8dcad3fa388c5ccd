// Stand-in: kotlin.collections.collectionSizeOrDefault under its R8 name q_2.n.
package kotlin.collections;

@SuppressWarnings("rawtypes")
public final class q_2 {
    private q_2() {
    }

    public static int n(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
