// Stand-in for dagger.internal.MapBuilder (renamed t3.c_2): field c is the LinkedHashMap being filled.
package t3;

import java.util.LinkedHashMap;

public final class c_2<K, V> {
    public final LinkedHashMap<K, V> c;

    public c_2(int expectedSize) {
        c = new LinkedHashMap<>(expectedSize);
    }
}
