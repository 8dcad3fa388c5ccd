/*
 * Supplies count divided by total as a boxed Float. Example: count 3 and total 4 give 0.75.
 */
package ru.lorlavel.app.ui.messenger;

import functions.ZeroArgAction;

public final class ProgressRatioProvider implements ZeroArgAction {
    public final int total;
    public final int count;

    public ProgressRatioProvider(int total, int count) {
        this.total = total;
        this.count = count;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        int total = this.total;
        // A zero or negative total returns 0. This avoids Infinity or NaN from division by zero
        // and a negative ratio.
        if (total <= 0) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf((float) this.count / total);
    }
}
