/*
 * Replays Y5.e with a GLDraft, its GLAdminState owner, three flags, a ManagementViewModel and an
 * action, all captured when the wrapper was built. This lets the call be repeated with nothing but
 * a composer.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.mlkit_vision_barcode.Y5;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;

public final class ManagementComposableWrapper implements TwoArgFunction {
    public final GLDraft state;
    public final GLAdminState owner;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final ManagementViewModel viewModel;
    public final ZeroArgAction onAction;
    public final int changedBits;

    public ManagementComposableWrapper(GLDraft state, GLAdminState owner, boolean flagA, boolean flagB, boolean flagC, ManagementViewModel viewModel, ZeroArgAction onAction, int changedBits) {
        this.state = state;
        this.owner = owner;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The stored changedBits with bit 0 forced on feed e_2.b0. The incoming change value is
        // only unboxed and then ignored. Example: changedBits 0 becomes 1.
        int flags = androidx.compose.runtime.e_2.b0(this.changedBits | 1);
        Y5.e(this.state, this.owner, this.flagA, this.flagB, this.flagC, this.viewModel, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
