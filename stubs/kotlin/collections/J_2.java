// Stand-in: the kotlin.collections set functions under their R8 name J_2 (a = minus element, d = plus element).
package kotlin.collections;

import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class J_2 {
    private J_2() {
    }

    public static Set a(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set d(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
