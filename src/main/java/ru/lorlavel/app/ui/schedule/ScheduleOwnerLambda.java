/*
 * Defers one of three ScheduleComposables functions for a ScheduleUiState and a Consumer. Kind,
 * fixed at construction, picks which function invoke calls, and each call gets the Composer from
 * the first argument and b0(49).
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.AsyncAction;
import functions.Consumer;

public final class ScheduleOwnerLambda implements AsyncAction {
    public final int kind;
    public final ScheduleUiState owner;
    public final Consumer callback;

    /**
     * The third argument is ignored; the fourth becomes kind.
     */
    public ScheduleOwnerLambda(ScheduleUiState scheduleUiState, Consumer consumer, final int i, int i2) {
        this.kind = i2;
        this.owner = scheduleUiState;
        this.callback = consumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Kind 0 renders ScheduleOwner and kind 1 renders ScheduleOwnerSection; any other value,
        // such as 2 or -1, renders ScheduleOwnerDetails.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ScheduleComposables.ScheduleOwner(owner, callback, composer, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ScheduleComposables.ScheduleOwnerSection(owner, callback, composer2, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ScheduleComposables.ScheduleOwnerDetails(owner, callback, composer3, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
        }
    }
}
