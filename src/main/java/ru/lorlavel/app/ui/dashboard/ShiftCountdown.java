/*
 * Holds a label and a live flag, and defines equality, hashing and text from both.
 */
package ru.lorlavel.app.ui.dashboard;

public final class ShiftCountdown {
    public final String label;
    public final boolean isLive;

    public ShiftCountdown(String str, boolean z) {
        this.label = str;
        this.isLive = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftCountdown)) {
            return false;
        }
        ShiftCountdown shiftCountdown = (ShiftCountdown) obj;
        // Compares label with equals and isLive with ==, so both must match.
        return this.label.equals(shiftCountdown.label) && this.isLive == shiftCountdown.isLive;
    }

    @Override
    public final int hashCode() {
        // Computed as the label hash times 31 plus the flag hash. For label "A" and isLive true,
        // this is 65 * 31 + 1231 = 3246.
        return Boolean.hashCode(this.isLive) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Builds the text up to isLive= and hands the builder, the flag and the closing
        // parenthesis to n_2.l.
        return androidx.room.n_2.l(new StringBuilder("ShiftCountdown(label=").append(this.label).append(", isLive="), this.isLive, ")");
    }
}
