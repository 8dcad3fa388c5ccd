// Stand-in: the kotlin.collections array functions under their R8 name n_2 (q = filterNotNull).
package kotlin.collections;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {
    }

    public static List q(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
