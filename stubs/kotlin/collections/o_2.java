// Stand-in: the kotlin.collections iterable functions under their R8 name o_2 (E = joinToString with its default mask, F = last, J/K = plus, L = reversed, Q = take, X = toSet, z = firstOrNull).
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    private o_2() {
    }

    /** joinToString(separator, prefix, postfix, transform); mask bits 0, 1, 2 and 5 pick their defaults. */
    public static String E(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static Object F(List list) {
        return CollectionsKt.last(list);
    }

    public static List J(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static ArrayList K(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static List L(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List Q(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static Set X(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object z(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
