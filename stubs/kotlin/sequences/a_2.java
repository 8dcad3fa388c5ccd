// Stand-in: kotlin.sequences.ConstrainedOnceSequence under its R8 name a_2 (a sequence over an iterator, iterated once).
package kotlin.sequences;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class a_2 implements Sequence {
    private Iterator iterator;

    public a_2(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        Iterator result = iterator;
        if (result == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        iterator = null;
        return result;
    }
}
