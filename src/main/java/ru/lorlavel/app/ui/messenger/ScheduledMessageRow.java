/*
 * Composable lambda body that passes a kept ScheduleConfirmAction and
 * MessengerItemLambdas.scheduleButtonContent to h4_2.n. The action captures the timestamp, the
 * scheduled-id state, the expanded and pending states, both callbacks and the message. It is
 * rebuilt when the expanded state, message, scheduled-id state, timestamp or either callback
 * differs from the last pass.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.material3.h4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ScheduledMessage;

public final class ScheduledMessageRow implements c4.e_2 {
    public final MutableState $expandedState;
    public final ScheduledMessage $message;
    public final androidx.compose.runtime.k0 $scheduledIdState;
    public final long $timestamp;
    public final c4.a_2 $onCancel;
    public final c4.e_2 $onSchedule;
    public final MutableState $pendingState;

    /**
     * Constructor order differs from field order: the long is the timestamp, the first
     * MutableState the expanded state and the second the pending state, and the message comes
     * last.
     */
    public ScheduledMessageRow(long j, androidx.compose.runtime.k0 k0Var, MutableState mutableState, MutableState mutableState2, c4.a_2 onCancel, c4.e_2 onSchedule, ScheduledMessage message) {
        this.$expandedState = mutableState;
        this.$message = message;
        this.$scheduledIdState = k0Var;
        this.$timestamp = j;
        this.$onCancel = onCancel;
        this.$onSchedule = onSchedule;
        this.$pendingState = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            ComposerImpl v0 = (ComposerImpl) composer;
            v0.W(-1870872087);
            boolean g = v0.g(this.$expandedState);
            ScheduledMessage message = this.$message;
            // $pendingState is not part of this check, so a kept action goes on using the
            // pending-state object it was built with.
            boolean z = g | v0.i(message) | v0.g(this.$scheduledIdState) | v0.f(this.$timestamp) | v0.g(this.$onCancel) | v0.g(this.$onSchedule);
            Object remembered = v0.L();
            // Recreate the click handler only when a captured value changed.
            if (z || remembered == androidx.compose.runtime.n_2.a) {
                // ScheduleConfirmAction takes the timestamp first and the message last, the same
                // order as this class's own constructor.
                remembered = new ScheduleConfirmAction(this.$timestamp, this.$scheduledIdState, this.$expandedState, this.$pendingState, this.$onCancel, this.$onSchedule, message);
                v0.g0(remembered);
            }
            // The kept value is cast to kotlin.jvm.functions.Function0, so the stored object has
            // to be one for this cast to succeed.
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            v0.q(false);
            h4_2.n(onClick, null, false, null, null, null, null, null, null, MessengerItemLambdas.scheduleButtonContent, v0, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
