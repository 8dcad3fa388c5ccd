/*
 * Runs one of three view model operations each time it is invoked; kind chooses the operation, and
 * the stored animated and immediate flags are always passed along.
 */
package ru.lorlavel.app.ui.management;

import kotlin.Unit;
import functions.ZeroArgAction;

public final class ScrollStepAction implements ZeroArgAction {
    /**
     * 0 reloads, 1 shifts the week by -1, and every other value, for example 2 or 7, shifts it by
     * +1.
     */
    public final int kind;
    public final ManagementViewModel viewModel;
    public final boolean animated;
    public final boolean immediate;

    public ScrollStepAction(ManagementViewModel managementViewModel, boolean animated, boolean immediate, int kind) {
        this.kind = kind;
        this.viewModel = managementViewModel;
        this.animated = animated;
        this.immediate = immediate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.reload(this.animated, this.immediate);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.shiftWeek(-1L, this.animated, this.immediate);
                return Unit.INSTANCE;
            default:
                this.viewModel.shiftWeek(1L, this.animated, this.immediate);
                return Unit.INSTANCE;
        }
    }
}
