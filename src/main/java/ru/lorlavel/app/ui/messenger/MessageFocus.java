/*
 * Immutable pair of a message id and a token, with equals, hashCode and toString based on both
 * ints. Two instances are equal only when both fields match, so MessageFocus(5, 1) and
 * MessageFocus(5, 2) are different values.
 */
package ru.lorlavel.app.ui.messenger;

public final class MessageFocus {
    public final int messageId;
    public final int token;

    public MessageFocus(int i, int i2) {
        this.messageId = i;
        this.token = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageFocus)) {
            return false;
        }
        MessageFocus messageFocus = (MessageFocus) obj;
        if (this.messageId != messageFocus.messageId) {
            return false;
        }
        return this.token == messageFocus.token;
    }

    public int hashCode() {
        // Hash with a 31 multiplier: messageId 5 and token 2 give 5 * 31 + 2 = 157.
        return Integer.hashCode(this.token) + (Integer.hashCode(this.messageId) * 31);
    }

    public String toString() {
        return "MessageFocus(messageId=" + this.messageId + ", token=" + this.token + ")";
    }
}
