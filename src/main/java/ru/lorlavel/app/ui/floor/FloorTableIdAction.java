/*
 * Click callback that writes the id of a fixed FloorTable into a state holder. Both branches of
 * the selector run the same code, so every selector value gives the same result.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.lorlavel.app.data.model.FloorTable;

public final class FloorTableIdAction implements Function0 {
    public final int selector;
    public final FloorTable table;
    public final androidx.compose.runtime.m0_2 state;

    public FloorTableIdAction(FloorTable table, androidx.compose.runtime.m0_2 state, int index) {
        this.selector = index;
        this.table = table;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                // getId is called on each invocation, not once at construction.
                Integer tableId = this.table.getId();
                this.state.setValue(tableId);
                return Unit.INSTANCE;
            }
            default: {
                Integer tableId = this.table.getId();
                this.state.setValue(tableId);
                return Unit.INSTANCE;
            }
        }
    }

}
