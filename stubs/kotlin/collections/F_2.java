// Stand-in: the kotlin.collections map functions under their R8 name F_2 (e = minus key, g = plus pair, l = toMutableMap).
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class F_2 {
    private F_2() {
    }

    public static Map e(Map map, Object key) {
        return MapsKt.minus(map, key);
    }

    public static Map g(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static java.util.LinkedHashMap l(Map map) {
        return new java.util.LinkedHashMap(map);
    }
}
