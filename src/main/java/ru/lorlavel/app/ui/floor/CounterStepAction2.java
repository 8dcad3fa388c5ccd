/*
 * Holds an integer state holder and a selector fixed at construction, and invoke casts the holder
 * to q0_2 and writes to it through e. Cases 0, 1 and 4 pass 1, case 2 passes one less than d() but
 * never below 1, case 3 passes one more but never above 99, and any other selector passes 0; each
 * call returns Unit.
 */
package ru.lorlavel.app.ui.floor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterStepAction2 implements Function0 {
    public final androidx.compose.runtime.j0_2 counter;
    /**
     * Fixed by whoever builds the action; FloorTabBarContent builds it with 1.
     */
    public final int selector;

    public CounterStepAction2(int selector, androidx.compose.runtime.j0_2 counter) {
        this.selector = selector;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                ((androidx.compose.runtime.q0_2) this.counter).e(1);
                return Unit.INSTANCE;
            }
            case 1: {
                ((androidx.compose.runtime.q0_2) this.counter).e(1);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.q0_2 intState = (androidx.compose.runtime.q0_2) this.counter;
                // Example: d() of 1 gives 0, which the clamp below turns back into 1, while d() of
                // 5 gives 4, which is written as is.
                int decremented = intState.d() - 1;
                // never goes below 1
                intState.e(decremented >= 1 ? decremented : 1);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.q0_2 intState = (androidx.compose.runtime.q0_2) this.counter;
                // Example: d() of 99 gives 100, which is written as 99, while d() of 98 gives 99,
                // which passes through.
                int incremented = intState.d() + 1;
                // never goes above 99
                intState.e(incremented > 99 ? 99 : incremented);
                return Unit.INSTANCE;
            }
            case 4: {
                ((androidx.compose.runtime.q0_2) this.counter).e(1);
                return Unit.INSTANCE;
            }
            default: {
                ((androidx.compose.runtime.q0_2) this.counter).e(0);
                return Unit.INSTANCE;
            }
        }
    }

}
