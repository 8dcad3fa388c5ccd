/*
 * Holds the arguments of HookahShelfKt.ShelfSection (the items, the selected set, two callbacks
 * and three int values) and calls it from h with the cast composer, returning Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.hookah;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class ShelfSectionContent implements c4.e_2 {
    public final Set selected;
    public final List items;
    public final c4.a_2 onClick;
    /**
     * A plain ShelfSection argument passed as it is, unlike changedFlags, which gets bit 0 set
     * before b0 (2 becomes 3).
     */
    public final int changed;
    public final c4.c_2 onSelect;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument.
     */
    public final int changedOther;

    public ShelfSectionContent(List items, Set selected, c4.a_2 onClick, int changed, c4.c_2 onSelect,
            int changedFlags, int changedOther) {
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedOther = changedOther;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
        c4.c_2 selectCallback = onSelect;
        int otherFlags = changedOther;
        // changed sits between onClick and onSelect; the composer and both flag words come last,
        // in that order.
        HookahShelfKt.ShelfSection(items, selected, onClick, changed, selectCallback, composer, updatedFlags,
                otherFlags);
        return Unit.INSTANCE;
    }
}
