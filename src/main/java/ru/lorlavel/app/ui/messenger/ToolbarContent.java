/*
 * Composable lambda that calls b6.a with the captured MessagesUiState, the view model, the
 * composer and the flags value e_2.b0(1). Both variant branches make the identical call.
 */
package ru.lorlavel.app.ui.messenger;

import com.google.android.gms.internal.mlkit_vision_barcode.b6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ToolbarContent implements c4.e_2 {
    public final int $variant;
    public final MessagesUiState $state;
    public final MessengerViewModel2 $viewModel;

    /**
     * $state is captured once here, so each call gives b6.a this same object, not a newer state.
     */
    public ToolbarContent(MessagesUiState state, MessengerViewModel2 messengerViewModel2, int changed, int variant) {
        this.$variant = variant;
        this.$state = state;
        this.$viewModel = messengerViewModel2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    b6.a(this.$state, this.$viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    b6.a(this.$state, this.$viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
