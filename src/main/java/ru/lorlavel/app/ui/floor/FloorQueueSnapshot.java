/*
 * Bundles three lists of queue entries into a holder whose references are final, with value
 * equality. Two snapshots are equal when all three lists are equal element by element in order.
 * hashCode mixes the same three lists with the factor 31, so equal snapshots hash alike. Only
 * waiting and going have getters here; clarifying is read through its public field.
 */
package ru.lorlavel.app.ui.floor;

import java.util.ArrayList;
import java.util.List;

/**
 * Снимок очереди вызовов: ожидающие, идущие и уточняющие.
 */
public final class FloorQueueSnapshot {
    public final List waiting;
    /**
     * This field is typed as ArrayList, while the other two are plain List, so a caller must
     * supply an ArrayList for going.
     */
    public final ArrayList going;
    public final List clarifying;

    public FloorQueueSnapshot(List waiting, ArrayList going, List clarifying) {
        this.waiting = waiting;
        this.going = going;
        this.clarifying = clarifying;
    }

    /** The entries waiting for someone: the table sheet picks its table's out of them. */
    public final List getPrimaryEntries() {
        return this.waiting;
    }

    /** The calls in progress. */
    public final List getSecondaryEntries() {
        return this.going;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorQueueSnapshot)) {
            return false;
        }
        FloorQueueSnapshot other = (FloorQueueSnapshot) obj;
        return this.waiting.equals(other.waiting) && this.going.equals(other.going) && this.clarifying.equals(other.clarifying);
    }

    @Override
    public final int hashCode() {
        // Worked example: list hashes 1, 2 and 3 for waiting, going and clarifying give (1*31 +
        // 2)*31 + 3 = 1026.
        return this.clarifying.hashCode() + ((this.going.hashCode() + (this.waiting.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FloorQueueSnapshot(waiting=");
        stringBuilder.append(this.waiting);
        stringBuilder.append(", going=");
        stringBuilder.append(this.going);
        stringBuilder.append(", clarifying=");
        return util.UrlUtils.appendList(stringBuilder, this.clarifying, ")");
    }
}
