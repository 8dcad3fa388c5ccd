/*
 * Captures the arguments of one MessengerComponentsKt.Avatar call (two strings, a BubbleStyle, a
 * float and two int flags) and makes that call in invoke with the Composer it receives.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.AsyncAction;

public final class MessengerTextBlock implements AsyncAction {
    public final float $cornerToneRadius;
    public final int $$changed;
    public final BubbleStyle $$tmp0_rcvr;
    public final String $initials;
    public final String $label;
    public final int $super$_init_$ctor;

    public MessengerTextBlock(String initials, String label, BubbleStyle style, float cornerToneRadius, int changed, int changed1) {
        this.$initials = initials;
        this.$label = label;
        this.$$tmp0_rcvr = style;
        this.$cornerToneRadius = cornerToneRadius;
        this.$$changed = changed;
        this.$super$_init_$ctor = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // $$changed gets bit 0 set before e_2.b0, so a stored 0 becomes 1 and a stored 4 becomes
        // 5. $super$_init_$ctor goes to Avatar as stored.
        int i = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
        MessengerComponentsKt.Avatar(this.$initials, this.$label, this.$$tmp0_rcvr, this.$cornerToneRadius, composer, i, this.$super$_init_$ctor);
        return Unit.INSTANCE;
    }
}
