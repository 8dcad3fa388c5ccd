/*
 * Holds a MutableState and an int and, on each invoke, applies one update picked by the int, then
 * returns Unit. Some kinds write a fixed Boolean, null or a new GLDraft, and kinds 9, 10 and 28
 * flip the held Boolean. Other kinds pass the state and a flag to PositionCalendarContent.setFlag,
 * MessengerScreen.setFlag, b6.b or b6.c. Kind 0 alone reads a GLDraft and writes back a copy of
 * it.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.b6;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.ZeroArgAction;
import ru.lorlavel.app.ui.messenger.MessengerDimens;
import ru.lorlavel.app.ui.messenger.MessengerScreen;

public final class TemplateStateUpdater implements ZeroArgAction {
    public final MutableState $holder;
    public final int kind;

    public TemplateStateUpdater(int i, MutableState mutableState) {
        this.kind = i;
        this.$holder = mutableState;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        MutableState mutableState = this.$holder;
        // The state type must match the kind: a GLDraft for kind 0, a non-null Boolean for
        // toggles 9, 10 and 28. Any kind outside 0 to 28 falls to the default and sets true.
        switch (this.kind) {
            case 0:
                // A blank title gets a localized default name.
                GLDraft form = (GLDraft) mutableState.getValue();
                // If the state holds something other than a GLDraft the cast throws, and if it
                // holds null the title read throws, so in either case nothing is written.
                String d = ((GLDraft) mutableState.getValue()).title;
                // Kind 0 needs a non-null GLDraft in the state. A title that is not blank is
                // written back unchanged.
                mutableState.setValue(GLDraft.copy(form, null, true, null, kotlin.text.k_2.A(d) ? r5.b("Новый шаблон", "New template") : d, null, null, null, null, null, null, null, null, null, 8180));
                return Unit.INSTANCE;
            case 1:
                // After this clear, kind 0 or a toggle kind used on the same state would fail on
                // the null value.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 8 store equal new drafts, built with "period" as the second argument
                // and 8187 as the last; kind 3 passes null and 8189 in those places instead.
                mutableState.setValue(new GLDraft(null, "period", null, null, null, null, null, null, null, null, null, null, 8187));
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(new GLDraft(null, null, null, null, null, null, null, null, null, null, null, null, 8189));
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 leave the write to PositionCalendarContent.setFlag, passing true
                // and false respectively.
                PositionCalendarContent.setFlag(mutableState, true);
                return Unit.INSTANCE;
            case 7:
                PositionCalendarContent.setFlag(mutableState, false);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(new GLDraft(null, "period", null, null, null, null, null, null, null, null, null, null, 8187));
                return Unit.INSTANCE;
            case 9:
                // Example: a held true becomes false; a null value fails on unboxing before any
                // write.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 and 15 hand the state and true to b6.b and b6.c respectively.
                b6.b(mutableState, true);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                b6.c(mutableState, true);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 and 22 pass false to MessengerScreen.setFlag, and kind 25 passes true.
                MessengerScreen.setFlag(mutableState, false);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                MessengerScreen.setFlag(mutableState, false);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                MessengerScreen.setFlag(mutableState, true);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                float f = MessengerDimens.DEFAULT_SIZE;
                // Kind 28 toggles the held Boolean the same way kinds 9 and 10 do.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                float f2 = MessengerDimens.DEFAULT_SIZE;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
