/*
 * Holds a start and an end as long values; only the end has a getter.
 */
package ru.lorlavel.app.ui.management;

public final class LongPair {
    public final long o_start;

    public final long o_end;

    public LongPair(long start, long end) {
        this.o_start = start;
        this.o_end = end;
    }

    public long getEnd() {
        return o_end;
    }
}
