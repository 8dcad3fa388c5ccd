/*
 * Captures the arguments of one MessengerComponentsKt.VectorIcon call (an icon, a BubbleStyle, two
 * floats and two int flags) so that invoke can make the same call later with whatever Composer it
 * receives.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.f;

import kotlin.Unit;
import functions.AsyncAction;

public final class MessengerIconBlock implements AsyncAction {
    public final f $content;
    public final BubbleStyle $$tmp0_rcvr;
    public final float $startSpend;
    public final float $endSpend;
    public final int $$changed;
    public final int $super$_init_$ctor;

    public MessengerIconBlock(f icon, BubbleStyle style, float startSpend, float endSpend, int changed, int changed1) {
        this.$content = icon;
        this.$$tmp0_rcvr = style;
        this.$startSpend = startSpend;
        this.$endSpend = endSpend;
        this.$$changed = changed;
        this.$super$_init_$ctor = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The stored $$changed flags get bit 0 set before passing through e_2.b0, so a stored 6
        // goes in as 7. The second flag, $super$_init_$ctor, reaches VectorIcon unchanged.
        int i = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
        MessengerComponentsKt.VectorIcon(this.$content, this.$$tmp0_rcvr, this.$startSpend, this.$endSpend, composer, i, this.$super$_init_$ctor);
        return Unit.INSTANCE;
    }
}
