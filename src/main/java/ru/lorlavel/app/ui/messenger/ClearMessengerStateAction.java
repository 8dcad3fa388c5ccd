/*
 * No-argument action whose branch is fixed by $variant at construction. Variants 0, 1 and 2 hide
 * the dialog, pass $state to b6.c with false and launch MuteConversationAction with a duration of
 * 1, 8 or null. Variant 3 hides the dialog, launches LoadTopicsSuspend and then sets $state to
 * true. Any other value sets the dialog state to null, sets $state to false and atomically
 * replaces the view model's uiState with its withLoadingDone() copy. Every coroutine goes through
 * MessengerViewModel2.launch.
 */
package ru.lorlavel.app.ui.messenger;

import com.google.android.gms.internal.mlkit_vision_barcode.b6;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearMessengerStateAction implements c4.a_2 {
    public final int $variant;
    public final MessengerViewModel2 $viewModel;
    public final MutableState $showDialog;
    public final MutableState $state;

    /**
     * The int argument comes last but is stored as $variant; the first state becomes $showDialog
     * and the second $state.
     */
    public ClearMessengerStateAction(MessengerViewModel2 messengerViewModel2, MutableState mutableState, MutableState mutableState2, int i) {
        this.$variant = i;
        this.$viewModel = messengerViewModel2;
        this.$showDialog = mutableState;
        this.$state = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                {
                    this.$showDialog.setValue(Boolean.FALSE);
                    b6.c(this.$state, false);
                    // The duration is boxed as an Integer so that variant 2 can pass null to the
                    // same constructor slot.
                    Integer duration = 1;
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new MuteConversationAction(viewModel, duration, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.$showDialog.setValue(Boolean.FALSE);
                    b6.c(this.$state, false);
                    Integer duration = 8;
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new MuteConversationAction(viewModel, duration, null));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.$showDialog.setValue(Boolean.FALSE);
                    b6.c(this.$state, false);
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new MuteConversationAction(viewModel, null, null));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.$showDialog.setValue(Boolean.FALSE);
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new LoadTopicsSuspend(viewModel, null));
                    // Unlike variants 0 to 2, this branch sets $state to true, and it does so
                    // after launch has been called.
                    this.$state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch writes null to the dialog state where every other branch writes
                    // Boolean.FALSE.
                    this.$showDialog.setValue(null);
                    this.$state.setValue(Boolean.FALSE);
                    MessengerViewModel2 viewModel = this.$viewModel;
                    MutableStateFlow uiState;
                    Object value;
                    // Retry until the compare-and-set of the updated state succeeds.
                    do {
                        // The copy is rebuilt from the latest value on each attempt, so concurrent
                        // changes to the fields it keeps are not lost.
                        uiState = viewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(),
                            ((MessagesUiState) value).withLoadingDone()));
                    return Unit.INSTANCE;
                }
        }
    }
}
