/*
 * Writes the captured string into the captured MutableState on each invoke and returns Unit.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.ZeroArgAction;

public final class StringStateSetter implements ZeroArgAction {
    public final MutableState $holder;
    public final int kind;
    public final String $value;

    public StringStateSetter(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.$value = str;
        this.$holder = mutableState;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        // The kind changes nothing here: both branches store $value, which is null if the
        // constructor was given null.
        switch (this.kind) {
            case 0:
                this.$holder.setValue(this.$value);
                return Unit.INSTANCE;
            default:
                this.$holder.setValue(this.$value);
                return Unit.INSTANCE;
        }
    }
}
