package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.lorlavel.app.ui.tasks.ScrollPagerToPageCoroutine;

/* Variant 0 opens the image picker for an item; variant 1 gives haptic feedback and scrolls the pager to a page. */
public final class ChecklistPhotoPicker implements c4.a_2 {

    public final int variant;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final int index;

    public ChecklistPhotoPicker(f0.a_2 feedback, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.e_2 pagerState, int index) {
        this.variant = 1;
        this.primary = feedback;
        this.secondary = scope;
        this.tertiary = pagerState;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                Integer boxedIndex = Integer.valueOf(this.index);
                int zero = ChecklistScreenKt.Zero;
                ((MutableState) this.secondary).setValue(boxedIndex);
                ((MutableState) this.tertiary).setValue(null);
                ((androidx.activity.compose.l_2) this.primary).a("image/*");
                return Unit.INSTANCE;
            default:
                f0.a_2 feedback = (f0.a_2) this.primary;
                ((f0.b_2) feedback).a(9);
                // The scroll runs as a coroutine in the captured scope, so a() returns without
                // waiting for the pager to reach the page. The two nulls and 3 are passed as
                // given.
                kotlinx.coroutines.C_2.u((kotlinx.coroutines.CoroutineScope) this.secondary, null, null, new ScrollPagerToPageCoroutine((androidx.compose.foundation.pager.e_2) this.tertiary, this.index, null), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 keeps the launcher in primary, the target state in secondary and the result state
     * in tertiary. a() casts them back in that arrangement.
     */
    public ChecklistPhotoPicker(int index, androidx.activity.compose.l_2 imageLauncher, MutableState targetState, MutableState resultState) {
        this.variant = 0;
        this.index = index;
        this.primary = imageLauncher;
        this.secondary = targetState;
        this.tertiary = resultState;
    }
}
