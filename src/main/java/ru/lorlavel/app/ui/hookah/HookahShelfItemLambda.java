/*
 * Renders one shelf item's text after the same low-two-bits and C() skip check used by
 * HookahContentLambda. For index 1 it passes the name, a " · " separator and the brand to
 * CertificationComposeHelpers.concatThree, and any other index uses the name alone.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import actions.AsyncAction;
import kotlin.Unit;

import ru.lorlavel.app.data.model.HookahShelfItem;
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers;

public final class HookahShelfItemLambda implements AsyncAction {
    public final int index;
    public final HookahShelfItem item;

    public HookahShelfItemLambda(HookahShelfItem item, int i) {
        this.index = i;
        this.item = item;
    }

    @Override
    public final Object invoke(Object it, Object obj) {
        Composer composer = (Composer) it;
        int i = ((Number) obj).intValue();
        ComposerImpl composerImpl;
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else if (this.index == 1) {
            // Shows "name · brand"
            HookahShelfItem shelfItem = item;
            W7.b(CertificationComposeHelpers.concatThree(shelfItem.getName(), " · ", shelfItem.getBrand()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // Any index other than 1, including 0 or negatives, lands here and never reads the
            // brand; getName is called on each emitting invoke rather than cached at construction.
            W7.b(item.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
