/*
 * Click action that rewrites one MutableState from a captured index. The kind decides both what
 * the state holds and how it changes, so each state must match its kind: a Map for 0, a GLDraft
 * for 2, and an int or number text for the rest.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.lorlavel.app.data.model.GLTier;
import ru.lorlavel.app.ui.management.GLDraft;

// Index-based state update: 0 drops the key from a map, 1 stores the index,
// 2 removes the tier at the index, 3 steps a number text down (not below 1),
// any other kind steps it up.
public final class IndexedStateUpdate implements c4.a_2 {
    /**
     * Set by the constructor; the two-argument constructor always uses 2.
     */
    public final int kind;
    public final int index;
    public final MutableState state;

    /**
     * Note the parameter order: index comes before kind.
     */
    public IndexedStateUpdate(int index, int kind, MutableState state) {
        this.kind = kind;
        this.index = index;
        this.state = state;
    }

    public IndexedStateUpdate(int index, MutableState state) {
        this.kind = 2;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object a() {
        // Floor for the down step in case 3.
        int minimum = 1;
        MutableState target = this.state;
        int value = this.index;
        switch (this.kind) {
            case 0:
                {
                    List items = HookahShelfKt.getFlavorCategories();
                    target.setValue(kotlin.collections.F_2.e((Map) target.getValue(), value));
                    return Unit.INSTANCE;
                }
            case 1:
                // The int is boxed to an Integer, so in this case the state holds a number, not
                // text as in case 3 and the default case.
                target.setValue(value);
                return Unit.INSTANCE;
            case 2:
                {
                    // Removes by position. For tiers [a, b, c] and index 1, kept becomes [a, c];
                    // an index outside the list keeps every tier.
                    GLDraft draft = (GLDraft) target.getValue();
                    Iterable tiers = ((GLDraft) target.getValue()).tiers;
                    ArrayList kept = new ArrayList<>();
                    int position = 0;
                    for (Object item : tiers) {
                        int next = position + 1;
                        if (position < 0) {
                            kotlin.collections.p_2.m();
                            throw null;
                        }
                        GLTier tier = (GLTier) item;
                        // Equal items at other positions are still kept; only the exact position
                        // is skipped.
                        if (position != value) {
                            kept.add(item);
                        }
                        position = next;
                    }
                    // Writes a GLDraft copy carrying kept as its tier list back into the state
                    // instead of editing the draft's own list.
                    target.setValue(GLDraft.copy(draft, null, false, null, null, null, null,
                            null, null, null, null, null, kept, null, 6143));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Example: index 5 gives 4 and stores "4"; index 1 or 0 gives a value below 1,
                    // so "1" is stored.
                    int decreased = value - 1;
                    target.setValue(String.valueOf(decreased >= 1 ? decreased : minimum));
                    return Unit.INSTANCE;
                }
            default:
                // Example: index 9 stores "10"; at Integer.MAX_VALUE the addition overflows to
                // Integer.MIN_VALUE.
                target.setValue(String.valueOf(value + 1));
                return Unit.INSTANCE;
        }
    }
}
