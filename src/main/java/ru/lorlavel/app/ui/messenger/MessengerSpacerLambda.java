/*
 * Replays ReportComposables.ImageThumbnail with a captured text and three float dimensions, so the
 * thumbnail can be redrawn from a composer alone. Its only call is that thumbnail, whatever the
 * class name suggests.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;

public final class MessengerSpacerLambda implements TwoArgFunction {
    public final float widthDp;
    public final float heightDp;
    public final float paddingDp;
    public final String text;

    /**
     * The trailing int is discarded.
     */
    public MessengerSpacerLambda(String text, float widthDp, float heightDp, float paddingDp, int unused) {
        this.text = text;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // A fixed 3505 goes to e_2.b0; the incoming change value is only checked to be a non-null
        // Integer.
        int flags = androidx.compose.runtime.e_2.b0(3505);
        float heightDp = this.heightDp;
        float paddingDp = this.paddingDp;
        ReportComposables.ImageThumbnail(this.text, this.widthDp, heightDp, paddingDp, composer, flags);
        return Unit.INSTANCE;
    }
}
