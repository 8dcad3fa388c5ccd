/*
 * Stores the arguments of HookahShelfKt.ShelfItemCard (a view model, one HookahShelfItem, a list
 * and a click action) and calls it from h with the cast composer. Every kind value leads to the
 * same call, and each branch returns Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.hookah;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.HookahShelfItem;

public final class ShelfItemContent implements c4.e_2 {
    public final HookahShelfItem item;
    public final HookahShelfViewModel owner;
    /**
     * Passed to ShelfItemCard alongside item without being read here.
     */
    public final List items;
    public final c4.a_2 onClick;
    public final int changedFlags;
    /**
     * Cases 0, 1 and default are identical, so no value of kind changes the result.
     */
    public final int kind;

    public ShelfItemContent(HookahShelfViewModel owner, HookahShelfItem item, List items, c4.a_2 onClick,
            int changedFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // The second argument must be an Integer; unboxing a null throws
                    // NullPointerException before the card is drawn.
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // Bit 0 is forced on before b0, so flags 2 become 3 and flags 3 stay 3.
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                    HookahShelfKt.ShelfItemCard(owner, item, items, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                    HookahShelfKt.ShelfItemCard(owner, item, items, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                    HookahShelfKt.ShelfItemCard(owner, item, items, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
