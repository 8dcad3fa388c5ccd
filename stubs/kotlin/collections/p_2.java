// Stand-in: the kotlin.collections list builders under their R8 name p_2 (h = listOf, m = throwIndexOverflow).
package kotlin.collections;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 {
    private p_2() {
    }

    public static List h(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }
}
