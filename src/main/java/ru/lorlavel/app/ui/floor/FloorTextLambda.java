/*
 * Replays one of three calls that each take a label and a value string: kind 0 calls C5.g, kind 1
 * MessengerScreenKt.MessengerInfoRow and any other kind MessengerDetailRow.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;
import kotlin.Unit;

/* Restart lambda for the two-string composables; kind selects which one. */
public final class FloorTextLambda implements c4.e_2 {
    public final int kind;
    public final String label;
    public final String value;

    /**
     * The changed parameter is not stored; h always passes b0(1) as the flag word, whatever was
     * given here.
     */
    public FloorTextLambda(int changed, int kind, String label, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                int updatedFlags = androidx.compose.runtime.e_2.b0(1);
                C5.g(this.label, this.value, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = androidx.compose.runtime.e_2.b0(1);
                ru.lorlavel.app.ui.messenger.MessengerScreenKt.MessengerInfoRow(this.label, this.value, composer, updatedFlags2);
                return Unit.INSTANCE;
            // Includes negative kinds and anything above 1.
            default:
                int updatedFlags3 = androidx.compose.runtime.e_2.b0(1);
                ru.lorlavel.app.ui.messenger.MessengerScreenKt.MessengerDetailRow(this.label, this.value, composer, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
