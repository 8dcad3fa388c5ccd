/*
 * Produces two nested composable bodies, chosen by kind. Kind 1 and any other non-zero kind call
 * H7.a and pass it, through d_2.c, a new ManagementContent of kind 0 carrying the same six values.
 * Kind 0 builds a modifier and keeps one DraftSaveAction across passes until an input changes. It
 * then gives that action to h4_2.b as the callback, along with ManagementLambdas.BUTTON_CONTENT.
 * Both bodies build nothing when the low two bits of the int argument equal 2 and C() returns
 * true.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;

public final class ManagementContent implements TwoArgFunction {
    public final int kind;
    public final ZeroArgAction content;
    public final boolean enabled;
    public final boolean flag;
    public final ManagementViewModel soundHolder;
    public final MutableState state;
    public final boolean visible;

    /**
     * kind is the last argument; the other six values are stored as given and reused unchanged
     * when a non-zero kind builds its inner kind 0 instance.
     */
    public ManagementContent(boolean z, ManagementViewModel viewModel, MutableState mutableState, boolean z2, boolean z3, ZeroArgAction zeroArgAction, int i) {
        this.kind = i;
        this.enabled = z;
        this.soundHolder = viewModel;
        this.state = mutableState;
        this.flag = z2;
        this.visible = z3;
        this.content = zeroArgAction;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Example: 6 & 3 is 2, so an argument of 6 runs only P() when C() returns true,
                // while 7 & 3 is 3 and always builds the body.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    // The button receives the inverse of enabled, so an instance made with enabled
                    // true passes false to h4_2.b.
                    boolean enabledNot = !this.enabled;
                    androidx.compose.ui.s_2 modifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.R0_2.e(androidx.compose.ui.p_2.c, 1.0f), 16);
                    ComposerImpl composer3 = (ComposerImpl) composer;
                    composer3.W(715590978);
                    ManagementViewModel viewModel = this.soundHolder;
                    // The non-short-circuit | makes all five calls run on every pass, even when an
                    // earlier one already returned true.
                    boolean changed = composer3.i(viewModel) | composer3.g(this.state) | composer3.h(this.flag) | composer3.h(this.visible) | composer3.g(this.content);
                    Object rememberedValue = composer3.L();
                    // Recreate the click action only when one of its inputs changed.
                    if (changed || rememberedValue == androidx.compose.runtime.n_2.a) {
                        boolean keepOpenFlag = this.flag;
                        boolean visibleFlag = this.visible;
                        ZeroArgAction contentAction = this.content;
                        MutableState draftState = this.state;
                        // The action captures the current state, content, view model and both
                        // flags, which is why each of these inputs takes part in the change check
                        // above.
                        DraftSaveAction draftSave = new DraftSaveAction(draftState, contentAction, viewModel, keepOpenFlag, visibleFlag);
                        composer3.g0(draftSave);
                        rememberedValue = draftSave;
                    }
                    ZeroArgAction callback = (ZeroArgAction) rememberedValue;
                    composer3.q(false);
                    // callback is either the action kept from an earlier pass or the one just
                    // built; modifier and enabledNot come from the lines above.
                    androidx.compose.material3.h4_2.b(callback, modifier, enabledNot, null, null, null, null, null, null, ManagementLambdas.BUTTON_CONTENT, composer3, 805306416, 504);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer4).C()) {
                    composerImpl2.P();
                } else {
                    ManagementViewModel viewModel2 = this.soundHolder;
                    boolean visibleFlag = this.visible;
                    ZeroArgAction contentAction2 = this.content;
                    boolean enabledFlag = this.enabled;
                    MutableState draftState2 = this.state;
                    boolean flagValue = this.flag;
                    // A fresh kind 0 instance is made on every pass through this branch and given
                    // to d_2.c with the key -374838843 and the composer.
                    androidx.compose.material3.H7.a(null, null, 0L, 0L, 0.0f, 0.0f, null,
                            androidx.compose.runtime.internal.d_2.c(-374838843, new ManagementContent(enabledFlag, viewModel2, draftState2, flagValue, visibleFlag, contentAction2, 0), composer4), composer4, 12582912, 127);
                }
                return Unit.INSTANCE;
        }
    }
}
