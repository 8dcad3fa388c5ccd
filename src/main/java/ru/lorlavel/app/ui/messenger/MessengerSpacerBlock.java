/*
 * Captures three floats for a later MessengerComponentsKt.ProgressRing call and makes that call in
 * invoke with the Composer it is given.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.AsyncAction;

public final class MessengerSpacerBlock implements AsyncAction {
    public final float $paddingStart;
    public final float $paddingEnd;
    public final float $paddingVertical;

    // The last argument is accepted but not kept
    public MessengerSpacerBlock(float padding, float padding2, float padding3, int changed) {
        // The fields cross over, with padding2 stored in $paddingVertical and padding3 in
        // $paddingEnd, so ProgressRing still receives the three floats in constructor order.
        this.$paddingStart = padding;
        this.$paddingVertical = padding2;
        this.$paddingEnd = padding3;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        int i = androidx.compose.runtime.e_2.b0(1);
        MessengerComponentsKt.ProgressRing(this.$paddingStart, this.$paddingVertical, this.$paddingEnd, composer, i);
        return Unit.INSTANCE;
    }
}
