/*
 * Runs the stored callback or changes the shared state, depending on a selector fixed at
 * construction. Cases 0, 2 and the default set the state to false and always run the callback.
 * Cases 4 and 5 work in two steps: if the state still holds text or true, the first call only
 * clears it and a later call runs the callback. Cases 1, 3 and 6 run the callback only when their
 * check on the state passes.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.S5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.lorlavel.app.ui.hookah.HookahShelfKt;

public final class DismissAction implements util.ClickCallback {
    public final int selector;
    public final Function0 callback;
    /**
     * The value type depends on the selector: FloorBase in case 1, Boolean in cases 3 and 5, and
     * String in case 4. A holder built for another selector fails the cast with
     * ClassCastException.
     */
    public final androidx.compose.runtime.m0_2 state;

    public DismissAction(Function0 callback, androidx.compose.runtime.m0_2 state, int index) {
        this.selector = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean value;
        switch (selector) {
            case 0:
                this.state.setValue(false);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                // Runs the callback only while the held value is a FloorNoneValue; any other
                // FloorBase does nothing.
                value = ((FloorBase) this.state.getValue()) instanceof FloorNoneValue;
                if (value) {
                    this.callback.invoke();
                }

                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                value = (Boolean) this.state.getValue();
                if (!value) {
                    this.callback.invoke();
                }

                return Unit.INSTANCE;
            case 4:
                List flavorCategories = HookahShelfKt.flavorCategories;

                // Example: with "ab" held, the first call writes "" and the next call runs the
                // callback.
                int length = ((String) this.state.getValue()).length();
                if (length == 0) {
                    this.callback.invoke();
                } else {
                    this.state.setValue("");
                }

                return Unit.INSTANCE;
            case 5:
                value = (Boolean) this.state.getValue();
                if (value) {
                    this.state.setValue(false);
                } else {
                    this.callback.invoke();
                }

                return Unit.INSTANCE;
            case 6:
                // S5.b gets the holder itself, not its value, and the callback runs only when it
                // returns false.
                value = S5.b(this.state);
                if (!value) {
                    this.callback.invoke();
                }

                return Unit.INSTANCE;
            default:
                this.state.setValue(false);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }

}
