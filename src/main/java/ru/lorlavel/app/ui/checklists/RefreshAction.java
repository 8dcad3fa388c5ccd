/*
 * For either kind, resets the view model and then runs onDone, in that order; both switch branches
 * make the same two calls.
 */
package ru.lorlavel.app.ui.checklists;

import kotlin.Unit;

public final class RefreshAction implements c4.a_2 {
    public final int kind;
    public final ChecklistViewModel viewModel;
    public final c4.a_2 onDone;

    public RefreshAction(ChecklistViewModel viewModel, c4.a_2 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // onDone runs only after reset returns; if reset throws, onDone is never reached.
                viewModel.reset();
                onDone.a();
                return Unit.INSTANCE;
            default:
                viewModel.reset();
                onDone.a();
                return Unit.INSTANCE;
        }
    }
}
