/*
 * Value pair of two packed long colors, color and soft, whose equality check and text output go
 * through x_2 calls on each field.
 */
package ru.lorlavel.app.ui.schedule;

public final class PositionStyle {

    public final long color;
    public final long soft;

    public PositionStyle(long j, long j2) {
        this.color = j;
        this.soft = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionStyle)) {
            return false;
        }
        PositionStyle positionstyle = (PositionStyle)obj;
        // Fields are compared one after the other through x_2.c rather than ==, and the first
        // mismatch returns false.
        if (!androidx.compose.ui.graphics.x_2.c(color, positionstyle.color)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.x_2.c(soft, positionstyle.soft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = androidx.compose.ui.graphics.x_2.h;
        // Combines the two long hashes as 31 * hash(color) + hash(soft); for example, hashes 2 and
        // 5 give 67.
        return Long.hashCode(soft) + Long.hashCode(color) * 31;
    }

    @Override
    public final String toString() {
        return "PositionStyle(color=" + androidx.compose.ui.graphics.x_2.i(color) + ", soft=" + androidx.compose.ui.graphics.x_2.i(soft) + ")";
    }
}
