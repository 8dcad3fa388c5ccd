/*
 * Compares two elements by a rule fixed by keyType at construction. Keys 0 to 4 compare Message
 * objects by id, and 5 compares ScheduledMessage objects by scheduled time. 6 compares
 * KeyValuePair entries by the length of their String values, and any other key compares
 * KeyValuePair entries by value. Every comparison goes through A_2.b. The last two pass right
 * before left, which reverses the order of A_2.b's result.
 */
package ru.lorlavel.app.ui.messenger;

import java.util.Comparator;

import core.KeyValuePair;
import ru.lorlavel.app.data.model.Message;
import ru.lorlavel.app.data.model.ScheduledMessage;

public final class MessageComparator implements Comparator {
    /**
     * Must match the element type being sorted; for example, a Message key used on
     * ScheduledMessage or pairs throws ClassCastException.
     */
    public final int keyType;

    public MessageComparator(int keyType) {
        this.keyType = keyType;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.keyType) {
            case 0:
                // Cases 0 to 4 give the same ordering.
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((Message) left).getId(), ((Message) right).getId());
            case 1:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((Message) left).getId(), ((Message) right).getId());
            case 2:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((Message) left).getId(), ((Message) right).getId());
            case 3:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((Message) left).getId(), ((Message) right).getId());
            case 4:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((Message) left).getId(), ((Message) right).getId());
            case 5:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((ScheduledMessage) left).getScheduledAt(), ((ScheduledMessage) right).getScheduledAt());
            // Case 6 requires String values: a null value throws NullPointerException at length(),
            // and any other type throws ClassCastException.
            case 6:
                // Descending by length of the pair's value
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(((String) ((KeyValuePair) right).getValue()).length(), ((String) ((KeyValuePair) left).getValue()).length());
            default:
                // Descending by the pair's value
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b((Comparable) ((KeyValuePair) right).getValue(), (Comparable) ((KeyValuePair) left).getValue());
        }
    }
}
