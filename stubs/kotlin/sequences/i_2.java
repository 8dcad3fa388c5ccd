// Stand-in: kotlin.sequences.asSequence(Iterator) under its R8 name i_2.e.
package kotlin.sequences;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class i_2 {
    private i_2() {
    }

    public static Sequence e(Iterator iterator) {
        return new a_2(iterator);
    }
}
