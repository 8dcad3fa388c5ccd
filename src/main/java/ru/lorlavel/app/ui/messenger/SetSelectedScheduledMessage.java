/*
 * No-argument action that stores the captured ScheduledMessage in the $selected state. Both switch
 * branches do the same, so every $variant gives the same result.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ScheduledMessage;

public final class SetSelectedScheduledMessage implements c4.a_2 {
    public final int $variant;
    public final ScheduledMessage $message;
    public final MutableState $selected;

    public SetSelectedScheduledMessage(ScheduledMessage v1, MutableState mutableState, int variant) {
        this.$variant = variant;
        this.$message = v1;
        this.$selected = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                // The same message object is written on every call, so repeated calls leave
                // $selected pointing at it.
                this.$selected.setValue(this.$message);
                return Unit.INSTANCE;
            default:
                this.$selected.setValue(this.$message);
                return Unit.INSTANCE;
        }
    }
}
