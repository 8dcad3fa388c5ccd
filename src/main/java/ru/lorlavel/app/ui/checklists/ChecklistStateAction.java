/*
 * Parameterless click handler that updates two MutableStates in one of several ways picked by the
 * variant given at construction. Most branches write constants, such as FALSE then TRUE or two
 * nulls, and variants 1, 5, 6 and 9 do exactly the same. A few branches read a state first: 7
 * rebuilds the set in the second state, 8 checks a VenueState, and the default toggles a boolean.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_barcode.b6;

import java.util.Set;

import kotlin.Unit;

import ru.lorlavel.app.ui.profile.VenueState;

/* Click handlers that update a pair of states; the variant selects which handler runs. */
public final class ChecklistStateAction implements c4.a_2 {

    /**
     * Values 0 to 9 have their own branches. 10 and any other value fall to the toggle in the
     * default branch.
     */
    public final int variant;

    public final MutableState firstState;

    public final MutableState secondState;

    public ChecklistStateAction(MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /** FloorScreenLambda hands both states on as raw m0_2; each one is a MutableState. */
    public ChecklistStateAction(androidx.compose.runtime.m0_2 firstState, androidx.compose.runtime.m0_2 secondState, int variant) {
        this((MutableState) firstState, (MutableState) secondState, variant);
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // The counter in the first state is reset to 0 and the second state moves to
                // ChecklistStage.FLOW, both in one click.
                this.firstState.setValue(0);
                this.secondState.setValue(ChecklistStage.FLOW);
                return Unit.INSTANCE;
            case 1:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.firstState.setValue(null);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                MutableState state = this.firstState;
                // The first state goes to b6.b and the second to b6.c, each with false.
                b6.b(state, false);
                b6.c(this.secondState, false);
                return Unit.INSTANCE;
            case 5:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.firstState.setValue("direct");
                MutableState setState = this.secondState;
                // The second state has to hold a Set. Its value is read, passed with 1 to Q and
                // then to X, and the result replaces it after the first state has been set to
                // "direct".
                setState.setValue(kotlin.collections.o_2.X(kotlin.collections.o_2.Q((Iterable) (Set) setState.getValue(), 1)));
                return Unit.INSTANCE;
            case 8:
                // The second state is set to FALSE only when the VenueState in the first state is
                // not busy. While it is busy, the click changes nothing.
                if (!((VenueState) this.firstState.getValue()).getBusy()) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 9:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                MutableState toggle = this.firstState;
                // The boolean is flipped and then read back. If the new value is false, the second
                // state is cleared to an empty string. For example, true becomes false and the
                // text is reset, while false becomes true and the text is kept.
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                if (!((Boolean) toggle.getValue()).booleanValue()) {
                    this.secondState.setValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
