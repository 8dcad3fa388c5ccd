/*
 * Draws a control through h4_2.n, labeled by deleteLabelLambda. Its action is an ApplyKindAction
 * built from the view model, kind, text, the animated and immediate flags and the state. The
 * action object is stored with the composer and replaced only when a compared input differs, so
 * repeated drawing passes reuse one instance.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;

public final class TextFieldContent implements TwoArgFunction {
    public final ManagementViewModel viewModel;
    public final int kind;
    public final String text;
    public final boolean animated;
    public final boolean immediate;
    public final MutableState state;

    public TextFieldContent(ManagementViewModel managementViewModel, int kind, String str, boolean animated, boolean immediate, MutableState mutableState) {
        this.viewModel = managementViewModel;
        this.kind = kind;
        this.text = str;
        this.animated = animated;
        this.immediate = immediate;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the changed flags allow it and the composer is skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(973992827);
            // Bitwise OR runs all five comparisons on every pass; state is not compared, so a
            // different MutableState with the other inputs unchanged keeps the earlier action and
            // its old state.
            boolean changed = composerImpl.i(this.viewModel) | composerImpl.e(this.kind) | composerImpl.g(this.text) | composerImpl.h(this.animated) | composerImpl.h(this.immediate);
            Object remembered = composerImpl.L();
            // Recreate the remembered action only when one of its inputs changed
            if (changed || remembered == androidx.compose.runtime.n_2.a) {
                ManagementViewModel viewModel = this.viewModel;
                ApplyKindAction applyKindAction = new ApplyKindAction(viewModel, this.kind, this.text, this.animated, this.immediate, this.state);
                composerImpl.g0(applyKindAction);
                remembered = applyKindAction;
            }
            ZeroArgAction zeroArgAction = (ZeroArgAction) remembered;
            composerImpl.q(false);
            h4_2.n(zeroArgAction, null, false, null, null, null, null, null, null, ManagementComposables.deleteLabelLambda, composerImpl, 805306368, 510);
        } else {
            ((ComposerImpl) composer).P();
        }
        return Unit.INSTANCE;
    }
}
