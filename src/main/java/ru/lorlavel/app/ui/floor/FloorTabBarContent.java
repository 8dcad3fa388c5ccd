/*
 * Composable content that, unless the skip check below passes, can add up to two calls. While the
 * selected flag is true and the snapshot's waiting list has more entries than tabIndex, it calls
 * h4_2.n with a remembered AuthStateSetter on the selected holder and content built by
 * FloorComposeContent for that index. When mode is 0, it calls h4_2.k with a remembered
 * CounterStepAction2 (selector 1) on the counter and the reset-counter content.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.material3.h4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.lorlavel.app.ui.auth.AuthStateSetter;

public final class FloorTabBarContent implements Function2 {
    public final FloorQueueSnapshot tabs;
    public final int tabIndex;
    public final androidx.compose.runtime.m0_2 selected;
    public final int mode;
    public final androidx.compose.runtime.j0_2 counter;

    public FloorTabBarContent(FloorQueueSnapshot tabs, int tabIndex, androidx.compose.runtime.m0_2 selected, int mode, androidx.compose.runtime.j0_2 counter) {
        this.tabs = tabs;
        this.tabIndex = tabIndex;
        this.selected = selected;
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        androidx.compose.runtime.s_2 skippingComposer;
        // C() is called only when the low two bits equal 2. If either test fails, the full body
        // runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s_2) composer).C()) {
            skippingComposer.P();
        } else {
            androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
            // This W is matched by the q(false) after the selected block, which runs on both
            // paths. Each inner W has its own q(false) right after its callback is remembered.
            composerImpl.W(1238932782);
            androidx.compose.runtime.m0_2 selectedState = this.selected;
            boolean isSelected = (Boolean) selectedState.getValue();
            androidx.compose.runtime.d0_2 empty = androidx.compose.runtime.n_2.a;
            if (isSelected) {
                FloorQueueSnapshot snapshot = this.tabs;
                int size = snapshot.waiting.size();
                int index = this.tabIndex;
                // Keeps tabIndex inside waiting: with 3 waiting entries, tabIndex 2 adds the
                // button and tabIndex 3 does not.
                if (size > index) {
                    composerImpl.W(1238934951);
                    boolean changed = composerImpl.g(selectedState);
                    Object remembered = composerImpl.L();
                    // A new AuthStateSetter is built and stored with g0 only when g(selectedState)
                    // is true or L() returns the empty marker n_2.a. Otherwise the instance from
                    // L() is reused.
                    if (changed || remembered == empty) {
                        remembered = new AuthStateSetter(23, selectedState);
                        composerImpl.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    h4_2.n(onClick, null, false, null, null, null, null, null, null,
                            androidx.compose.runtime.internal.d_2.c(1018634800, new FloorComposeContent(index, 1, snapshot), composerImpl), composerImpl,
                            805306368, 510);
                }
            }
            composerImpl.q(false);
            if (this.mode == 0) {
                composerImpl.W(1238942265);
                androidx.compose.runtime.j0_2 counterState = this.counter;
                boolean changed = composerImpl.g(counterState);
                Object remembered = composerImpl.L();
                // Same reuse rule as above: the CounterStepAction2 is rebuilt only when
                // g(counterState) is true or nothing is stored yet.
                if (changed || remembered == empty) {
                    remembered = new CounterStepAction2(1, counterState);
                    composerImpl.g0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.q(false);
                h4_2.k(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$FloorScreenKt.resetCounterContent, composerImpl, 805306368, 510);
            }
        }

        return Unit.INSTANCE;
    }
}
