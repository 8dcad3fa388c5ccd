/*
 * Value-style state pairing a request id with a print flag; equals, hashCode and toString all use
 * both fields.
 */
package ru.lorlavel.app.ui.floor;

public final class WaitingState extends FloorBase {
    public final int requestId;
    public final boolean print;

    public WaitingState(int requestId, boolean print) {
        this.requestId = requestId;
        this.print = print;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingState)) {
            return false;
        }
        WaitingState waitingState = (WaitingState) other;
        if (this.requestId != waitingState.requestId) {
            return false;
        }
        return this.print == waitingState.print;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the id's hash with the flag's hash. For requestId 2 and print true
        // that is 62 + 1231 = 1293.
        return Boolean.hashCode(this.print) + (Integer.hashCode(this.requestId) * 31);
    }

    @Override
    public final String toString() {
        // For those values this gives Waiting(requestId=2, print=true).
        return "Waiting(requestId=" + this.requestId + ", print=" + this.print + ")";
    }
}
