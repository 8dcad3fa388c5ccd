/*
 * Holds a fixed long threshold, and a returns true for any value at or above it: with threshold
 * 10, a(10) is true and a(9) is false.
 */
package ru.lorlavel.app.ui.tasks;

import androidx.compose.material3.O6;

public final class LongAtLeastPredicate implements O6 {
    public final long $threshold;

    public LongAtLeastPredicate(long threshold) {
        this.$threshold = threshold;
    }

    // Accepts values not below the threshold.
    @Override
    public final boolean a(long targetValue) {
        return targetValue >= this.$threshold;
    }
}
