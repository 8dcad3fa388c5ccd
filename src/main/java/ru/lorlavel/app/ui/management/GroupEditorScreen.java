/*
 * Draws a save control for a group editor on two nested levels, chosen by index. The default
 * branch calls H7.a with a content lambda that wraps a fresh copy of this object with index 0, and
 * the index 0 branch draws the control through h4_2.b. The control's action is a GroupSaveAction
 * built from the view model, group, flags, completion callback and the three states. That action
 * is kept across drawing passes until one of the compared inputs changes. The control is enabled
 * only while navigator.busy is false.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.material3.H7;
import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;
import ru.lorlavel.app.data.model.GLGroup;

public final class GroupEditorScreen implements TwoArgFunction {
    /**
     * 0 selects the inner control branch; any other value selects the outer wrapper, which always
     * builds its inner copy with 0.
     */
    public final int index;
    public final GLAdminState navigator;
    public final ManagementViewModel viewModel;
    public final GLGroup group;
    public final boolean animated;
    public final boolean immediate;
    public final ZeroArgAction onComplete;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public GroupEditorScreen(GLAdminState gLAdminState, ManagementViewModel managementViewModel, GLGroup gLGroup, boolean animated, boolean immediate, ZeroArgAction zeroArgAction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int index) {
        this.index = index;
        this.navigator = gLAdminState;
        this.viewModel = managementViewModel;
        this.group = gLGroup;
        this.animated = animated;
        this.immediate = immediate;
        this.onComplete = zeroArgAction;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when the changed flags allow it and the composer is skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // busy is read on each pass that is not skipped; it is not among the compared
                    // inputs below, so it changes only the enabled flag, never the stored action.
                    boolean enabled = !this.navigator.busy;
                    androidx.compose.ui.s_2 modifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.R0_2.e(androidx.compose.ui.p_2.c, 1.0f), 16);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.W(-1867578109);
                    // Bitwise OR makes every comparison call run even after one returns true;
                    // navigator and the three states are not compared, so replacing only those
                    // keeps the earlier action.
                    boolean changed = composerImpl.i(this.viewModel) | composerImpl.i(this.group) | composerImpl.h(this.animated) | composerImpl.h(this.immediate) | composerImpl.g(this.onComplete);
                    Object remembered = composerImpl.L();
                    // Recreate the remembered action only when one of its inputs changed
                    if (changed || remembered == androidx.compose.runtime.n_2.a) {
                        ZeroArgAction zeroArgAction = this.onComplete;
                        MutableState mutableState = this.firstState;
                        MutableState mutableState2 = this.thirdState;
                        // A new action is built when any comparison reported a change or when the
                        // stored object equals n_2.a; otherwise the stored object is reused as is.
                        GroupSaveAction groupSaveAction = new GroupSaveAction(this.viewModel, this.group, this.animated, this.immediate, zeroArgAction, mutableState, this.secondState, mutableState2);
                        composerImpl.g0(groupSaveAction);
                        remembered = groupSaveAction;
                    }
                    ZeroArgAction zeroArgAction2 = (ZeroArgAction) remembered;
                    composerImpl.q(false);
                    h4_2.b(zeroArgAction2, modifier, enabled, null, null, null, null, null, null, ManagementComposables.saveLabelLambda, composerImpl, 805306416, 504);
                    break;
                } else {
                    ((ComposerImpl) composer).P();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
                    // The inner copy receives the same navigator, view model, group, flags,
                    // callback and states, so both levels act on identical data; only the index
                    // differs.
                    H7.a(null, null, 0L, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.d_2.c(734306082, new GroupEditorScreen(this.navigator, this.viewModel, this.group, this.animated, this.immediate, this.onComplete, this.firstState, this.secondState, this.thirdState, 0), composer2), composer2, 12582912, 127);
                    break;
                } else {
                    ((ComposerImpl) composer2).P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
