/*
 * Continuation for the suspending MessengerViewModel2.loadMessages: when resumed, it stores the
 * result, marks label and calls loadMessages again with itself.
 */
package ru.lorlavel.app.ui.messenger;

public final class MessengerViewModelContinuation extends V3.c_2 {
    Object L$0;
    int label;
    Object result;
    final MessengerViewModel2 this$0;

    public MessengerViewModelContinuation(MessengerViewModel2 messengerViewModel2, V3.c_2 completion) {
        super(completion);
        this.this$0 = messengerViewModel2;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit in label tells loadMessages that this is a resumed call, not a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return MessengerViewModel2.loadMessages(this.this$0, this);
    }
}
