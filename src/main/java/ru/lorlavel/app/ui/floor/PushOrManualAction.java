/*
 * Click handler that, when push is both allowed and confirmed, sets dialogState to true and sends
 * nothing; otherwise it sends "push" when push is allowed or "manual" when it is not.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import util.ClickCallback;
import util.Consumer;

public final class PushOrManualAction implements ClickCallback {
    public final MutableState dialogState;
    public final boolean isConfirmed;
    public final Consumer onSelected;
    public final boolean pushAllowed;

    public PushOrManualAction(boolean z, boolean z2, Consumer consumer, MutableState mutableState) {
        this.pushAllowed = z;
        this.isConfirmed = z2;
        this.onSelected = consumer;
        this.dialogState = mutableState;
    }

    @Override // util.ClickCallback
    public final Object invoke() {
        if (this.pushAllowed && this.isConfirmed) {
            this.dialogState.setValue(Boolean.TRUE);
        } else {
            // For example, pushAllowed true with isConfirmed false sends "push", and pushAllowed
            // false sends "manual" whatever isConfirmed holds.
            this.onSelected.accept(this.pushAllowed ? "push" : "manual");
        }
        return Unit.INSTANCE;
    }
}
