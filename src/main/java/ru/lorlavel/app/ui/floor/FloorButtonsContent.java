/*
 * Seven Compose bodies share one class, picked by caseIndex, and each is built from a single click
 * callback and a single MutableState. invoke casts its first argument to a Composer and its second
 * to a number holding changed flags, and every branch first tests whether it may skip. Four
 * branches remember a DismissAction made from onAction and state with their own code (2, 4, 5 or
 * 7) and pass that remembered action to h4_2.n or h4_2.i. Two pass onAction directly and derive
 * the third argument from state, and one builds two slots for M_2.b.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_barcode.S5;

import kotlin.Unit;

import ru.lorlavel.app.ui.auth.AuthSlotContent;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetFive;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetFour;
import ru.lorlavel.app.ui.hookah.HookahLambdaSetThree;
import ru.lorlavel.app.ui.profile.ProfileComposableSingletons;

import app.ui.screens.ScreenLambda;
import util.AsyncAction;
import util.ClickCallback;

public final class FloorButtonsContent implements AsyncAction {
    /**
     * Selects the branch in invoke; 0 to 5 each name a branch, and any other value reaches the
     * default branch.
     */
    public final int caseIndex;
    public final ClickCallback onAction;
    public final MutableState state;

    public FloorButtonsContent(MutableState mutableState, ClickCallback clickCallback, int i) {
        this.caseIndex = i;
        this.state = mutableState;
        this.onAction = clickCallback;
    }

    /**
     * Sets the same three fields as the other constructor, with the first two parameters swapped.
     */
    public FloorButtonsContent(ClickCallback clickCallback, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.onAction = clickCallback;
        this.state = mutableState;
    }

    @Override // util.AsyncAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the low two bits of the flag word equal 2 and the
                // composer reports skipping. For example, flags 6 give 6 & 3 = 2 and may skip,
                // while flags 3 give 3 and always run the body. Every branch repeats this test.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.W(1374961860);
                    ClickCallback clickCallback = this.onAction;
                    boolean zChanged = composerImpl.changed(clickCallback);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // A new DismissAction is built when onAction changed since the last
                    // composition or the slot still holds n_2.a; otherwise the instance stored
                    // earlier is reused. The key is onAction alone, so state is captured only when
                    // the instance is built.
                    if (zChanged || objRememberedValue == androidx.compose.runtime.n_2.a) {
                        objRememberedValue = new DismissAction(clickCallback, this.state, 2);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    composerImpl.q(false);
                    h4_2.n((ClickCallback) objRememberedValue, null, false, null, null, null, null, null, null, FloorScreenComposables.floorScreenLambda24, composerImpl, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    composerImpl2.W(-1098309121);
                    MutableState mutableState2 = this.state;
                    boolean zChanged3 = composerImpl2.changed(mutableState2);
                    ClickCallback clickCallback2 = this.onAction;
                    // Bitwise | is used instead of || so both changed calls run every time, and
                    // each key is checked and recorded even when the first already reports a
                    // change.
                    boolean zChanged4 = zChanged3 | composerImpl2.changed(clickCallback2);
                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                    if (zChanged4 || objRememberedValue2 == androidx.compose.runtime.n_2.a) {
                        // The final argument tells this action apart from the ones built in
                        // branches 0, 3 and the default.
                        objRememberedValue2 = new DismissAction(clickCallback2, mutableState2, 4);
                        composerImpl2.updateRememberedValue(objRememberedValue2);
                    }
                    composerImpl2.q(false);
                    h4_2.i((ClickCallback) objRememberedValue2, null, false, null, null, HookahLambdaSetThree.lambdaA, composerImpl2, 196608, 30);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // onAction is passed without remembering, and the third argument is the
                    // negation of the Boolean in state, so a state of true passes false. state
                    // must hold a Boolean or the cast fails.
                    h4_2.n(this.onAction, null, !((Boolean) this.state.getValue()).booleanValue(), null, null, null, null, null, null, HookahLambdaSetThree.lambdaR, composer4, 805306368, 506);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                    composerImpl3.W(965123099);
                    MutableState mutableState3 = this.state;
                    boolean zChanged5 = composerImpl3.changed(mutableState3);
                    ClickCallback clickCallback3 = this.onAction;
                    boolean zChanged6 = zChanged5 | composerImpl3.changed(clickCallback3);
                    Object objRememberedValue3 = composerImpl3.rememberedValue();
                    if (zChanged6 || objRememberedValue3 == androidx.compose.runtime.n_2.a) {
                        objRememberedValue3 = new DismissAction(clickCallback3, mutableState3, 5);
                        composerImpl3.updateRememberedValue(objRememberedValue3);
                    }
                    composerImpl3.q(false);
                    h4_2.i((ClickCallback) objRememberedValue3, null, false, null, null, HookahLambdaSetFour.lambdaA, composerImpl3, 196608, 30);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Same shape as branch 2, except that the Boolean is read through S5.b(state)
                    // before it is negated.
                    h4_2.n(this.onAction, null, !S5.b(this.state), null, null, null, null, null, null, HookahLambdaSetFive.lambdaD, composer6, 805306368, 506);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Two slots are created with d_2.c, each under its own constant key: one from
                    // ScreenLambda with code 17 and state, and one from AuthSlotContent with
                    // onAction and code 17. They fill the first and third parameters of M_2.b.
                    androidx.compose.material3.M_2.b(androidx.compose.runtime.internal.d_2.c(151976229, new ScreenLambda(17, this.state), composer7), null, androidx.compose.runtime.internal.d_2.c(95110883, new AuthSlotContent(this.onAction, 17), composer7), null, 0.0f, null, null, composer7, 390, 250);
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer8;
                    composerImpl4.W(1225596211);
                    ClickCallback clickCallback4 = this.onAction;
                    boolean zChanged7 = composerImpl4.changed(clickCallback4);
                    Object objRememberedValue4 = composerImpl4.rememberedValue();
                    if (zChanged7 || objRememberedValue4 == androidx.compose.runtime.n_2.a) {
                        // As in branch 0, the cache is keyed only on onAction, and code 7 marks
                        // this variant.
                        objRememberedValue4 = new DismissAction(clickCallback4, this.state, 7);
                        composerImpl4.updateRememberedValue(objRememberedValue4);
                    }
                    composerImpl4.q(false);
                    h4_2.n((ClickCallback) objRememberedValue4, null, false, null, null, null, null, null, null, ProfileComposableSingletons.ProfileTopBarContent, composerImpl4, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
