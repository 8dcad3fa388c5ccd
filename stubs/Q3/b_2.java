// Stand-in for dagger.internal.LazyClassKeyMap (renamed Q3.b_2): the view-model keys, class names in insertion order.
package Q3;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class b_2<V> extends AbstractMap<String, V> {
    private final Map<String, V> delegate;

    public b_2(Map<String, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set<Map.Entry<String, V>> entrySet() {
        return delegate.entrySet();
    }
}
