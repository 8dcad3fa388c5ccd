/*
 * Calls f.a on the stored focus manager when the offset component read by Offsets.component is
 * larger than 1 in magnitude.
 */
package ru.lorlavel.app.ui.common;

import androidx.compose.ui.focus.f;
import androidx.compose.ui.input.nestedscroll.a_2;

import geometry.Offsets;

public final class NestedFlingConnection implements a_2 {
    public final f focusManager;

    @Override
    public final long n(long consumed, int reason) {
        // A value of exactly 1 or -1, or anything smaller in size such as 0.5, leaves the focus
        // manager alone.
        if (Math.abs(Offsets.component(consumed)) > 1.0f) {
            f.a(this.focusManager);
        }
        return 0L;
    }

    public NestedFlingConnection(f focusManager) {
        this.focusManager = focusManager;
    }
}
