/*
 * Writes one fixed value into the given state each time a() is called, with the value picked by
 * kind, and always returns Unit.INSTANCE. Nothing here checks that the value for a kind fits the
 * state it is paired with, so a caller has to pair them.
 */
package ru.lorlavel.app.ui.floor;

import java.util.List;
import kotlin.Unit;

/* Callback that writes a fixed value, chosen by kind, into a mutable state. */
public final class FloorStateResetAction implements c4.a_2 {
    public final int kind;
    public final androidx.compose.runtime.m0_2 state;

    public FloorStateResetAction(int kind, androidx.compose.runtime.m0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Calling again with the same kind writes the same value again, so repeated calls leave the
     * state as the first call set it.
     */
    @Override
    public final Object a() {
        androidx.compose.runtime.m0_2 mutableState = this.state;
        // Mapping: 0 writes FloorNoneValue.INSTANCE; 1, 3, 9, 11, 12 and 23 to 26 write true; 2
        // and 16 write an empty string; 4, 6, 13 and 17 write null; 20 writes the Integer 0; 21
        // writes "mixes"; 22 writes "log"; 5, 7, 8, 10, 14, 15, 18, 19, 27, 28 and any other kind
        // write false.
        switch (this.kind) {
            case 0:
                mutableState.setValue(FloorNoneValue.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 6, 13 and 17 clear the state to null, which is a different value from
                // kind 0's FloorNoneValue.INSTANCE; a reader comparing against one will not match
                // the other.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20: {
                Integer num = 0;
                // Reading this static field makes sure HookahShelfKt is initialized before the
                // state is written; the value written does not depend on the list.
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue(num);
                return Unit.INSTANCE;
            }
            case 21: {
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue("mixes");
                return Unit.INSTANCE;
            }
            case 22: {
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue("log");
                return Unit.INSTANCE;
            }
            case 23: {
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 25: {
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26: {
                List categories = ru.lorlavel.app.ui.hookah.HookahShelfKt.flavorCategories;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Reached for kinds above 28 and for negatives, so an out-of-range kind writes false
            // rather than failing.
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
