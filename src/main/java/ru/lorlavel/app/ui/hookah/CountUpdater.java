/*
 * Callback that takes an Integer count and writes into the held m0_2 state the result of
 * kotlin.collections.F_2.g, applied to the state's current Map and a Pair of key and count. Both
 * kind branches do this same write and return Unit.INSTANCE.
 */
package ru.lorlavel.app.ui.hookah;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class CountUpdater implements c4.c_2 {
    public final String key;
    public final androidx.compose.runtime.m0_2 state;
    public final int kind;

    public CountUpdater(String key, androidx.compose.runtime.m0_2 state, int kind) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        String entryKey = key;
        androidx.compose.runtime.m0_2 mapState = state;
        int variant = this.kind;
        Integer count = (Integer) value;
        // A null value throws NullPointerException here, and a non-Integer fails the cast just
        // above, so bad input leaves the state untouched.
        count.getClass();
        switch (variant) {
            case 0:
                {
                    List presets = HookahShelfKt.getFlavorCategories();
                    // Replace the stored map with a copy that maps the key to the new count
                    mapState.setValue(kotlin.collections.F_2.g((Map) mapState.getValue(), new kotlin.Pair(entryKey, count)));
                    return Unit.INSTANCE;
                }
            default:
                mapState.setValue(kotlin.collections.F_2.g((Map) mapState.getValue(), new kotlin.Pair(entryKey, count)));
                return Unit.INSTANCE;
        }
    }
}
