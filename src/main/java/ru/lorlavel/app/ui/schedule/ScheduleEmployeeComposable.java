/*
 * Stores every argument of one t6.a call (employee, list state, index, title, selected flag,
 * colour and two int fields) and repeats that call with the Composer each time invoke runs,
 * returning Unit.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.t6;

import kotlin.Unit;

import ru.lorlavel.app.data.model.ScheduleEmployee;

public final class ScheduleEmployeeComposable implements functions.AsyncAction {
    public final ScheduleEmployee employee;
    public final PositionStyle listState;
    public final int index;
    public final String title;
    public final boolean selected;
    public final androidx.compose.ui.graphics.x_2 color;
    public final int changedBits;
    public final int flags;

    public ScheduleEmployeeComposable(ScheduleEmployee employee, PositionStyle listState, int index, String title, boolean selected, androidx.compose.ui.graphics.x_2 color, int changedBits, int flags) {
        this.employee = employee;
        this.listState = listState;
        this.index = index;
        this.title = title;
        this.selected = selected;
        this.color = color;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on before e_2.b0 sees the value: changedBits 6 becomes 7, and 7 stays 7.
        // The caller's changedArg is not read. flags goes to t6.a exactly as stored.
        int changed = androidx.compose.runtime.e_2.b0(this.changedBits | 1);
        // The Composer and the derived flag sit between the colour and flags in t6.a's argument
        // list.
        t6.a(this.employee, this.listState, this.index, this.title, this.selected, this.color, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
