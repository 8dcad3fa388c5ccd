/*
 * Click action that changes one cart entry's quantity in a HookahShelfViewModel2. It calls
 * updateQuantity with the entry's cartKey and a new value computed from the quantity on the entry
 * this action holds.
 */
package ru.lorlavel.app.ui.hookah;

import kotlin.Unit;

// Kind 0 sets the entry quantity to zero; kinds 1 and 3 step it down by one, the others step it up.
public final class QuantityStepAction implements c4.a_2 {
    /**
     * Kinds 1 and 3 run the same down step, and kind 2 and the default run the same up step, so
     * each pair behaves identically.
     */
    public final int kind;

    public final HookahShelfViewModel2 store;

    /**
     * Supplies both the key passed to updateQuantity and the quantity each step starts from.
     */
    public final HookahCartEntry item;

    public QuantityStepAction(HookahShelfViewModel2 store, HookahCartEntry item, int kind) {
        this.kind = kind;
        this.store = store;
        this.item = item;
    }

    @Override
    public final Object a() {
        return switch (kind) {
            default -> {
                // Example: an entry with quantity 2.5 is sent as 3.5.
                HookahCartEntry entry1 = item;
                String key1 = entry1.cartKey();
                double newQty1 = entry1.quantity + 1;
                store.updateQuantity(key1, newQty1);
                yield Unit.INSTANCE;
            }
            case 0 -> {
                String key0 = item.cartKey();
                // Passes 0.0 directly, whatever the current quantity is.
                store.updateQuantity(key0, 0.0);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                HookahCartEntry entry1 = item;
                String key1 = entry1.cartKey();
                // No floor is applied here: quantity 0 is sent as -1.0, and quantity 2.5 as 1.5.
                double newQty1 = entry1.quantity - 1;
                store.updateQuantity(key1, newQty1);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                HookahCartEntry entry3 = item;
                String key3 = entry3.cartKey();
                double newQty3 = entry3.quantity + 1;
                store.updateQuantity(key3, newQty3);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                HookahCartEntry entry3 = item;
                String key3 = entry3.cartKey();
                double newQty3 = entry3.quantity - 1;
                store.updateQuantity(key3, newQty3);
                yield Unit.INSTANCE;
            }
        };
    }

}
