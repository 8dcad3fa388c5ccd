/*
 * Three shared instances, one per kind, each returning Unit.INSTANCE from a() without touching any
 * state.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.Unit;

/* Shared no-op callbacks. */
public final class FloorNoOpAction implements c4.a_2 {
    public static final FloorNoOpAction primary = new FloorNoOpAction(0);
    public static final FloorNoOpAction secondary = new FloorNoOpAction(1);
    public static final FloorNoOpAction tertiary = new FloorNoOpAction(2);
    /**
     * Every branch of a() returns the same value, so kind does not change the result.
     */
    public final int kind;

    public FloorNoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
