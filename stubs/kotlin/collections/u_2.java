// Stand-in: kotlin.collections.addAll(MutableCollection, Iterable) under its R8 name u_2.q.
package kotlin.collections;

import java.util.Collection;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 {
    private u_2() {
    }

    public static boolean q(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
