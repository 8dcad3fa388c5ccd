/*
 * No-argument action over MessengerViewModel2 chosen by $variant. Variant 0 launches
 * ClearMessagesCoroutine, variant 1 launches DeleteConversationCoroutine, and any other value
 * calls resetSearch(false) directly.
 */
package ru.lorlavel.app.ui.messenger;

import kotlin.Unit;

public final class MessengerViewModelAction implements c4.a_2 {
    public final int $variant;
    public final MessengerViewModel2 $viewModel;

    public MessengerViewModelAction(MessengerViewModel2 messengerViewModel2, int i) {
        this.$variant = i;
        this.$viewModel = messengerViewModel2;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                {
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new ClearMessagesCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MessengerViewModel2 viewModel = this.$viewModel;
                    viewModel.launch(new DeleteConversationCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            default:
                // This branch calls the view model itself rather than creating a coroutine object
                // for launch.
                this.$viewModel.resetSearch(false);
                return Unit.INSTANCE;
        }
    }
}
