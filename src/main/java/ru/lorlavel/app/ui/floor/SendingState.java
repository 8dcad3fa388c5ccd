/*
 * Value-style state carrying only whether printing was requested. Equality, hash and text all
 * depend on that one flag, so two instances with the same print value are interchangeable as keys.
 */
package ru.lorlavel.app.ui.floor;

public final class SendingState extends FloorBase {
    public final boolean print;

    public SendingState(boolean print) {
        this.print = print;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendingState)) {
            return false;
        }
        SendingState sendingState = (SendingState) other;
        return this.print == sendingState.print;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.print);
    }

    @Override
    public final String toString() {
        // Produces text such as Sending(print=true).
        StringBuilder builder = new StringBuilder("Sending(print=");
        builder.append(this.print);
        builder.append(')');
        return builder.toString();
    }
}
