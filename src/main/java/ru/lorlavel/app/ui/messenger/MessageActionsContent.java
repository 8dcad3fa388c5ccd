/*
 * Composable lambda that passes a no-argument callback and a one-argument callback, with the
 * composer, to h6.b or to B6.d. Which one is called depends on which constructor built the object.
 * Each call uses a fixed value run through androidx.compose.runtime.e_2.b0: 49 for h6.b, 7 for
 * B6.d.
 */
package ru.lorlavel.app.ui.messenger;

import com.google.android.gms.internal.mlkit_vision_barcode.B6;
import com.google.android.gms.internal.mlkit_vision_barcode.h6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MessageActionsContent implements c4.e_2 {
    // 0 renders through h6.b, any other value through B6.d.
    public final int $variant;
    public final c4.a_2 $onItemClick;
    public final c4.c_2 $onMessageAction;

    /**
     * The overload with the no-argument callback first always sets variant 1, which leads to B6.d.
     */
    public MessageActionsContent(c4.a_2 clickCallback, c4.c_2 consumer, int changed) {
        this.$variant = 1;
        this.$onItemClick = clickCallback;
        this.$onMessageAction = consumer;
    }

    /**
     * The overload with the consumer first always sets variant 0, which leads to h6.b.
     */
    public MessageActionsContent(c4.c_2 consumer, c4.a_2 clickCallback, int changed) {
        this.$variant = 0;
        this.$onMessageAction = consumer;
        this.$onItemClick = clickCallback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.e_2.b0(49);
                    // Both calls use the same order: flags, composer, then the no-argument
                    // callback before the consumer.
                    h6.b(changed, composer, this.$onItemClick, this.$onMessageAction);
                    return Unit.INSTANCE;
                }
            default:
                B6.d(androidx.compose.runtime.e_2.b0(7), composer, this.$onItemClick, this.$onMessageAction);
                return Unit.INSTANCE;
        }
    }
}
