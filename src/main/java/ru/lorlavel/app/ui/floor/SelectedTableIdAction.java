/*
 * Click callback that copies the id of the FloorEntry's entry into a state holder. All three
 * selector branches run the same code, so the selector does not change the result.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectedTableIdAction implements Function0 {
    public final int selector;
    public final FloorEntry source;
    public final androidx.compose.runtime.m0_2 state;

    /**
     * The arguments come as entry, state, index, and index is stored as the selector.
     */
    public SelectedTableIdAction(FloorEntry entry, androidx.compose.runtime.m0_2 state, int index) {
        this.selector = index;
        this.source = entry;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                Integer tableId = this.source.entry.getId();
                this.state.setValue(tableId);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer tableId = this.source.entry.getId();
                this.state.setValue(tableId);
                return Unit.INSTANCE;
            }
            default: {
                Integer tableId = this.source.entry.getId();
                this.state.setValue(tableId);
                return Unit.INSTANCE;
            }
        }
    }

}
