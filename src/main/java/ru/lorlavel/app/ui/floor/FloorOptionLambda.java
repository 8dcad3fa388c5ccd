/*
 * Keeps the arguments of one of two option-row calls and replays it from h, kind 0 calling z5.h
 * and kind 1 calling O5.b. The two lambdas are stored as kotlin.Function so one pair of fields can
 * hold either shape, and h casts them back by kind. Only the first flag word has bit 0 forced on
 * before b0; the second is passed through untouched.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.O5;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;
import kotlin.Unit;

/* Restart lambda for the option row composables; kind selects which one. */
public final class FloorOptionLambda implements c4.e_2 {
    public final int kind;
    public final String text;
    /**
     * Holds a c4.c_2 for kind 0 and a c4.a_2 for kind 1; since kind is set only by the
     * constructors, the cast in h always matches what was stored.
     */
    public final kotlin.Function content;
    public final boolean enabled;
    public final kotlin.Function action;
    public final int changedFlags;
    public final int changedFlags2;

    public FloorOptionLambda(String text, c4.c_2 content, boolean enabled, c4.c_2 onClick, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.action = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Here enabled comes before the content lambda, the reverse of the first constructor.
     */
    public FloorOptionLambda(String text, boolean enabled, c4.a_2 content, c4.e_2 action, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                ((Integer) changed).getClass();
                int updatedFlags = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
                c4.c_2 actionConsumer = (c4.c_2) this.action;
                // changedFlags2 goes to the callee as given, e.g. 4 stays 4, while a changedFlags
                // of 4 reaches b0 as 5.
                int extraFlags = this.changedFlags2;
                z5.h(this.text, (c4.c_2) this.content, this.enabled, actionConsumer, composer, updatedFlags, extraFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composerObject;
                ((Integer) changed).getClass();
                int updatedFlags2 = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
                c4.e_2 actionContent = (c4.e_2) this.action;
                int extraFlags2 = this.changedFlags2;
                O5.b(this.text, this.enabled, (c4.a_2) this.content, actionContent, composer2, updatedFlags2, extraFlags2);
                return Unit.INSTANCE;
        }
    }
}
