/*
 * Stores text, subtext, a no-argument action and a composable lambda, then replays one of two
 * calls with them from h. Both constructors fill the same fields; only their parameter order and
 * the kind they set differ, kind 0 leading to z5.g and kind 1 to
 * MessengerScreenKt.MessengerActionCard. Both calls take the flag word, composer, lambda, action,
 * text and subtext in that order.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.z5;
import kotlin.Unit;

/* Restart lambda for the label composables that take text, a click action and composable content. */
public final class FloorLabelLambda implements c4.e_2 {
    public final int kind;
    public final String text;
    public final c4.a_2 onClick;
    public final String subtext;
    /**
     * Named icon, but h passes it as the lambda argument in both branches.
     */
    public final androidx.compose.runtime.internal.c_2 icon;
    public final int changedFlags;

    public FloorLabelLambda(String text, c4.a_2 onClick, String subtext, androidx.compose.runtime.internal.c_2 composableLambda, int changedFlags) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.subtext = subtext;
        this.icon = composableLambda;
        this.changedFlags = changedFlags;
    }

    /**
     * Differs from the first constructor only by putting subtext before the action, and it sets
     * kind 1; text and subtext are both Strings, so passing them in swapped order would still
     * compile.
     */
    public FloorLabelLambda(String text, String subtext, c4.a_2 onAdd, androidx.compose.runtime.internal.c_2 composableLambda, int changedFlags) {
        this.kind = 1;
        this.text = text;
        this.subtext = subtext;
        this.onClick = onAdd;
        this.icon = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                ((Integer) changed).getClass();
                // For example, a changedFlags of 0 reaches b0 as 1.
                int updatedFlags = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
                String subtext = this.subtext;
                androidx.compose.runtime.internal.c_2 content = this.icon;
                String text = this.text;
                z5.g(updatedFlags, composer, content, this.onClick, text, subtext);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, though the constructors only produce 0 or 1.
            default:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composerObject;
                ((Integer) changed).getClass();
                int updatedFlags2 = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
                String text2 = this.text;
                androidx.compose.runtime.internal.c_2 content2 = this.icon;
                String subtext2 = this.subtext;
                ru.lorlavel.app.ui.messenger.MessengerScreenKt.MessengerActionCard(updatedFlags2, composer2, content2, this.onClick, text2, subtext2);
                return Unit.INSTANCE;
        }
    }
}
