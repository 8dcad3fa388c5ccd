/*
 * No-argument action whose branch is chosen by $variant. Variant 0 passes $showSearchBar to b6.b
 * with false and launches MuteTopicCoroutine. Variant 1 flips a Boolean state and launches
 * LoadChannelChatsCoroutine only when the flip leaves it true. Variants 2 and 3 move the selected
 * search result one step forward or back. Any other value calls resetSearch with the opposite of
 * search.active. From variant 2 on, $showSearchBar holds a MessagesUiState that is only read, and
 * all changes go through the view model.
 */
package ru.lorlavel.app.ui.messenger;

import com.google.android.gms.internal.mlkit_vision_barcode.b6;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MessengerToggleAction implements c4.a_2 {
    public final int $variant;
    public final MutableState $showSearchBar;
    public final MessengerViewModel2 $viewModel;

    /**
     * The two-argument constructor always sets variant 3, the step-back branch.
     */
    public MessengerToggleAction(MutableState mutableState, MessengerViewModel2 messengerViewModel2) {
        this.$variant = 3;
        this.$showSearchBar = mutableState;
        this.$viewModel = messengerViewModel2;
    }

    public MessengerToggleAction(MessengerViewModel2 messengerViewModel2, MutableState mutableState, int variant) {
        this.$variant = variant;
        this.$viewModel = messengerViewModel2;
        this.$showSearchBar = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                {
                    b6.b(this.$showSearchBar, false);
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new MuteTopicCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState mutableState = this.$showSearchBar;
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                    // The state is read again after the write, so the launch follows the new
                    // value: false to true launches, true to false does not.
                    if ((Boolean) mutableState.getValue()) {
                        MessengerViewModel2 viewModel = this.$viewModel;
                        viewModel.launch(new LoadChannelChatsCoroutine(viewModel, null));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Integer selectedIndex = ((MessagesUiState) this.$showSearchBar.getValue()).search.selectedIndex;
                    // With no selection the next index is 0; otherwise it is one past the current
                    // one, so 4 becomes 5. No upper bound is checked here.
                    int nextIndex = selectedIndex != null ? selectedIndex.intValue() + 1 : 0;
                    this.$viewModel.selectResult(nextIndex);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Number selectedIndex = ((MessagesUiState) this.$showSearchBar.getValue()).search.selectedIndex;
                    // Without a selection nothing happens; with one, the index drops by one, so 0
                    // becomes -1, with no lower bound checked here.
                    if (selectedIndex != null) {
                        int previousIndex = selectedIndex.intValue() - 1;
                        this.$viewModel.selectResult(previousIndex);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Passes true when search is inactive and false when it is active.
                    boolean show = !((MessagesUiState) this.$showSearchBar.getValue()).search.active;
                    this.$viewModel.resetSearch(show);
                    return Unit.INSTANCE;
                }
        }
    }
}
