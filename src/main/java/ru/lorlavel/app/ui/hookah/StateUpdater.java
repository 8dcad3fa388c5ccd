/*
 * Holds a MutableState and an int and, on each invoke, writes one value into that state chosen by
 * the int, then returns Unit. Kinds 0, 6, 8, 9, 11, 17, 20 and 22 write true, and kinds 1, 3, 5,
 * 7, 12, 13, 15, 21, 23, 24 and 27 write false. Kinds 2, 4, 10, 14, 16, 18, 19, 25 and 26 write
 * null. Kind 28 replaces a GLDraft with a copy whose tier list has one more GLTier, and every
 * other kind flips the Boolean already held.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.ZeroArgAction;
import ru.lorlavel.app.data.model.GLTier;

// Writes a fixed value into the held state; the kind selects which update is done.
public final class StateUpdater implements ZeroArgAction {
    /**
     * The held state must match the kind: a GLDraft for kind 28, a non-null Boolean for the
     * toggle, anything for the rest.
     */
    public final MutableState $holder;
    /**
     * Fixed at construction and never checked against the state's value type, so a mismatch shows
     * only when a cast inside invoke fails.
     */
    public final int kind;

    public StateUpdater(int i, MutableState mutableState) {
        this.kind = i;
        this.$holder = mutableState;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        // Only kind 28 and the default read the state before writing; every other case overwrites
        // whatever was held, even a value of another type.
        switch (this.kind) {
            case 0:
                {
                    Boolean b = Boolean.TRUE;
                    this.$holder.setValue(b);
                    return Unit.INSTANCE;
                }
            case 1:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // A state cleared to null by this or another null-writing kind must not then be
                // used with the default case, whose unboxing of the held value would throw.
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.$holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.$holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.$holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 11:
                {
                    Boolean b = Boolean.TRUE;
                    this.$holder.setValue(b);
                    return Unit.INSTANCE;
                }
            case 12:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.$holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 20:
                {
                    Boolean b = Boolean.TRUE;
                    this.$holder.setValue(b);
                    return Unit.INSTANCE;
                }
            case 21:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                {
                    Boolean b = Boolean.TRUE;
                    this.$holder.setValue(b);
                    return Unit.INSTANCE;
                }
            case 23:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.$holder.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.$holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                {
                    // Appends a new tier to the edited template.
                    MutableState draft = this.$holder;
                    // The current form must be a non-null GLDraft or the cast fails. Each run
                    // adds one more tier, built with 1.0 for both constructor arguments, to the
                    // list already held.
                    draft.setValue(ru.lorlavel.app.ui.management.GLDraft.copy((ru.lorlavel.app.ui.management.GLDraft) draft.getValue(),
                            null, false, null, null, null, null, null, null, null, null, null,
                            kotlin.collections.o_2.K(((ru.lorlavel.app.ui.management.GLDraft) draft.getValue()).tiers,
                            new GLTier(1.0, 1.0)), null, 6143));
                    // Example: a draft holding two tiers is replaced by a copy holding three, the
                    // last being GLTier(1.0, 1.0), and that copy becomes the state's value.
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState draft = this.$holder;
                    // The held value is read as a Boolean and its negation written back, so true
                    // becomes false and false becomes true; a null or non-Boolean value throws
                    // before any write.
                    draft.setValue(!(Boolean) draft.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
