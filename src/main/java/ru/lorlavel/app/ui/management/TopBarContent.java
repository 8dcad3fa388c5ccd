/*
 * Fills a bar through M_2.b with three pieces: the shared goListsLabelLambda, a slot that wraps
 * AuthSlotContent around the back callback, and a slot that wraps WeekHeaderContent around the
 * view model, flags and state. Each slot is rebuilt with d_2.c under its own fixed integer key on
 * every pass that is not skipped.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.material3.M_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;
import ru.lorlavel.app.ui.auth.AuthSlotContent;

public final class TopBarContent implements TwoArgFunction {
    public final MutableState state;
    public final ZeroArgAction onBack;
    public final ManagementViewModel viewModel;
    public final boolean animated;
    public final boolean immediate;

    public TopBarContent(MutableState mutableState, ZeroArgAction zeroArgAction, ManagementViewModel managementViewModel, boolean animated, boolean immediate) {
        this.onBack = zeroArgAction;
        this.viewModel = managementViewModel;
        this.animated = animated;
        this.immediate = immediate;
        // state reaches only the header slot, and onBack reaches only the AuthSlotContent slot.
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the changed flags allow it and the composer is skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            androidx.compose.runtime.internal.c_2 content = ManagementComposables.goListsLabelLambda;
            ZeroArgAction zeroArgAction = this.onBack;
            // AuthSlotContent receives the back callback and the integer 20; the WeekHeaderContent
            // below receives 0 along with the view model, flags and state held here.
            androidx.compose.runtime.internal.c_2 slotContent = androidx.compose.runtime.internal.d_2.c(2042208065, new AuthSlotContent(zeroArgAction, 20), composer);
            androidx.compose.runtime.internal.c_2 slotContent2 = androidx.compose.runtime.internal.d_2.c(-1520672520, new WeekHeaderContent(this.viewModel, this.animated, this.immediate, this.state, 0), composer);
            M_2.b(content, null, slotContent, slotContent2, 0.0f, null, null, composer, 3462, 242);
        } else {
            ((ComposerImpl) composer).P();
        }
        return Unit.INSTANCE;
    }
}
