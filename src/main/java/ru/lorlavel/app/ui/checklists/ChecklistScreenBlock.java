/*
 * Captures the arguments of one ChecklistScreenKt.ChecklistScreen call and replays it when h
 * receives a Composer. The arguments are the checklist, the answer and photo maps, the busy flag,
 * the message and four callbacks. The two maps are kept by reference, so h passes whatever they
 * hold at that moment.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Checklist;

public final class ChecklistScreenBlock implements c4.e_2 {
    public final Checklist checklist;
    public final Map answers;
    public final Map photos;
    public final boolean busy;
    public final String message;
    public final c4.a_2 onClose;
    public final c4.c_2 onItemSelected;
    public final c4.a_2 onConfirm;
    public final c4.a_2 onDismiss;

    public ChecklistScreenBlock(Checklist checklist, Map answers, Map photos, boolean busy, String message,
            c4.a_2 onClose, c4.c_2 onItemSelected, c4.a_2 onConfirm, c4.a_2 onDismiss, int changed) {
        this.checklist = checklist;
        this.answers = answers;
        this.photos = photos;
        this.busy = busy;
        this.message = message;
        this.onClose = onClose;
        this.onItemSelected = onItemSelected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj must be a Composer or the cast fails; obj2 is not read.
        Composer composer = (Composer) obj;
        int changed = androidx.compose.runtime.e_2.b0(14155777);
        c4.a_2 confirm = onConfirm;
        c4.a_2 dismiss = onDismiss;
        ChecklistScreenKt.ChecklistScreen(checklist, answers, photos, busy, message, onClose, onItemSelected, confirm,
                dismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
