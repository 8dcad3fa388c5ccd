/*
 * Draws the tag's name through W7.b, choosing spacing and text size by compact and the colour by
 * highlighted.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.material3.W7;

import com.google.android.gms.internal.mlkit_vision_barcode.V6;

import kotlin.Unit;

import ru.lorlavel.app.data.model.HookahProductTag;

public final class ProductNameText implements c4.e_2 {
    public final boolean compact;
    public final HookahProductTag tag;
    public final boolean highlighted;
    /**
     * Used only when highlighted is false; otherwise x_2.c is passed in its place.
     */
    public final long color;

    public ProductNameText(HookahProductTag tag, boolean compact, boolean highlighted, long color) {
        this.tag = tag;
        this.compact = compact;
        this.highlighted = highlighted;
        this.color = color;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        androidx.compose.runtime.s_2 composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s_2) composer).C()) {
            composerImpl.P();
        } else {
            // getName runs on every non-skipped call, so a null tag throws NullPointerException
            // here.
            String name = this.tag.getName();
            androidx.compose.ui.p_2 modifier = androidx.compose.ui.p_2.c;
            boolean isCompact = compact;
            // When compact, c_2.v gets 6 and 1 and the size is V6.a(10.5); otherwise it gets 10
            // and 4 and V6.b(12). So compact=true with highlighted=false draws with 6, 1, 10.5 and
            // the stored color.
            W7.b(name, androidx.compose.foundation.layout.c_2.v(modifier, isCompact ? 6 : 10, isCompact ? 1 : 4),
                    highlighted ? androidx.compose.ui.graphics.x_2.c : color, isCompact ? V6.a(10.5) : V6.b(12), null,
                    androidx.compose.ui.text.font.n_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196608, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
