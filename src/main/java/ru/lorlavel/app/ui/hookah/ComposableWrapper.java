/*
 * Stores the arguments of one of two calls and replays that call when h runs, returning
 * Unit.INSTANCE. For kind 0 or 1 it casts first to HookahShelfViewModel and second and content to
 * c4.a_2, then calls S5.a; for any other kind it casts first to a vector, second to String and
 * content to androidx.compose.runtime.internal.c_2, then calls x5.c. The untyped fields let one
 * class carry both argument shapes, so the values stored at construction must match the kind, or a
 * cast throws ClassCastException.
 */
package ru.lorlavel.app.ui.hookah;

import com.google.android.gms.internal.mlkit_vision_barcode.S5;
import com.google.android.gms.internal.mlkit_vision_barcode.x5;
import kotlin.Unit;

public final class ComposableWrapper implements c4.e_2 {
    /**
     * first, second and content have no fixed type; kind decides how each one is cast.
     */
    public final Object first;
    public final String text;
    public final Object second;
    public final kotlin.Function content;
    /**
     * Every branch ORs changedFlags with 1 before b0, so 4 becomes 5 and 5 stays 5; changedFlags2
     * goes through untouched.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int kind;

    public ComposableWrapper(Object first, String text, Object second, kotlin.Function content, int changedFlags,
            int changedFlags2, int kind) {
        this.kind = kind;
        this.first = first;
        this.text = text;
        this.second = second;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            // Kinds 0 and 1 run the same code.
            case 0:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                    HookahShelfViewModel owner = (HookahShelfViewModel) first;
                    c4.a_2 action = (c4.a_2) content;
                    int otherFlags = changedFlags2;
                    // Note the order: second goes in third place and content in fourth, the
                    // reverse of the field order.
                    S5.a(owner, text, (c4.a_2) second, action, composer, updatedFlags, otherFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                    HookahShelfViewModel owner = (HookahShelfViewModel) first;
                    c4.a_2 action = (c4.a_2) content;
                    int otherFlags = changedFlags2;
                    S5.a(owner, text, (c4.a_2) second, action, composer, updatedFlags, otherFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                    androidx.compose.ui.graphics.vector.f icon = (androidx.compose.ui.graphics.vector.f) first;
                    String title = text;
                    androidx.compose.runtime.internal.c_2 body = (androidx.compose.runtime.internal.c_2) content;
                    int otherFlags = changedFlags2;
                    x5.c(icon, title, (String) second, body, composer, updatedFlags, otherFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
