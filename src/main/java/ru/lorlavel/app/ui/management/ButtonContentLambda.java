/*
 * Builds a button whose click action is kept in the composer and rebuilt only when its inputs
 * change. The composer and a change mask come in; the group is skipped when the mask and composer
 * allow it. switchIndex picks one of two branches that differ only in the group key given to W,
 * the index given to DatePickerConfirmAction and the content lambda given to h4_2.n. Both branches
 * feed the same captured state, onSelect and selected into the click action.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.material3.Z2_2;
import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import functions.ContentBlock;
import functions.TwoArgFunction;
import functions.ZeroArgAction;
import ru.lorlavel.app.ui.reports.ReportsFieldComposableSingletons;

public final class ButtonContentLambda implements TwoArgFunction {
    /**
     * Chooses the branch in invoke. 0 uses ManagementComposables.selectButtonLambda with action
     * index 0. Any other value uses ReportsFieldComposableSingletons.ReportsSortContent with
     * action index 1.
     */
    public final int switchIndex;
    public final Z2_2 state;
    public final ContentBlock onSelect;
    /**
     * Passed through to the click action unchanged. Unlike state and onSelect, it takes no part in
     * deciding whether the action is rebuilt.
     */
    public final androidx.compose.runtime.m0_2 selected;

    public ButtonContentLambda(Z2_2 state, ContentBlock onSelect, androidx.compose.runtime.m0_2 selected, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerObject;
                ComposerImpl impl;
                // Nothing changed and the composer may skip: jump over this group
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    ComposerImpl impl2 = (ComposerImpl) composer;
                    impl2.W(-1387330981);
                    Z2_2 state = this.state;
                    boolean stateChanged = impl2.g(state);
                    ContentBlock onSelect = this.onSelect;
                    // The non-short-circuit | makes the second g call run even when the first
                    // already returned true.
                    boolean dirty = stateChanged | impl2.g(onSelect);
                    Object value = impl2.L();
                    // A new action is built when either g call returned true, or when L returned
                    // the n_2.a sentinel. Otherwise the object returned by L is reused as it is.
                    if (dirty || value == androidx.compose.runtime.n_2.a) {
                        value = new DatePickerConfirmAction(state, onSelect, this.selected, 0);
                        impl2.g0(value);
                    }
                    // The cast expects L to have returned a ZeroArgAction; any other object there
                    // throws ClassCastException.
                    ZeroArgAction action = (ZeroArgAction) value;
                    impl2.q(false);
                    // The action goes first and the content lambda tenth. The arguments between
                    // them are null or false, and 805306368 and 510 are passed as fixed ints.
                    h4_2.n(action, null, false, null, null, null, null, null, null, ManagementComposables.selectButtonLambda, impl2, 805306368, 510);
                }
                // Both paths, skipped or not, return Unit.INSTANCE.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ComposerImpl impl3;
                if ((((Number) changed).intValue() & 3) == 2 && (impl3 = (ComposerImpl) composer2).getSkipping()) {
                    impl3.skipToGroupEnd();
                } else {
                    ComposerImpl impl4 = (ComposerImpl) composer2;
                    impl4.W(1946745798);
                    Z2_2 state2 = this.state;
                    boolean stateChanged2 = impl4.g(state2);
                    ContentBlock onSelect2 = this.onSelect;
                    boolean dirty2 = stateChanged2 | impl4.g(onSelect2);
                    Object value2 = impl4.L();
                    if (dirty2 || value2 == androidx.compose.runtime.n_2.a) {
                        // Same rebuild rule as branch 0, but here the action is built with index
                        // 1.
                        value2 = new DatePickerConfirmAction(state2, onSelect2, this.selected, 1);
                        impl4.g0(value2);
                    }
                    ZeroArgAction action2 = (ZeroArgAction) value2;
                    impl4.q(false);
                    // This content lambda and the group key given to W are all that differ from
                    // branch 0.
                    h4_2.n(action2, null, false, null, null, null, null, null, null, ReportsFieldComposableSingletons.ReportsSortContent, impl4, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
