/*
 * Captures the arguments of one ChecklistScreenKt.ChecklistContent call so it can be replayed
 * later. The constructor stores the checklist, the answer and photo maps, the index, five
 * callbacks and a message. h passes them all back together with the Composer it receives.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Checklist;

public final class ChecklistContentBlock implements c4.e_2 {
    public final int kind;
    public final Checklist checklist;
    /**
     * The maps are stored by reference and never copied, so h hands on whatever the maps hold when
     * it runs, not what they held at construction.
     */
    public final Map answers;
    public final Map photos;
    public final int index;
    public final c4.c_2 onItemSelected;
    public final c4.c_2 onItemChanged;
    public final c4.e_2 onItemEdited;
    public final c4.a_2 onConfirm;
    public final c4.a_2 onDismiss;
    public final String message;

    public ChecklistContentBlock(Checklist checklist, Map answers, Map photos, int index, c4.c_2 onItemSelected,
            c4.c_2 onItemChanged, c4.e_2 onItemEdited, c4.a_2 onConfirm, c4.a_2 onDismiss, String message,
            int changed, int kind) {
        this.kind = kind;
        this.checklist = checklist;
        this.answers = answers;
        this.photos = photos;
        this.index = index;
        this.onItemSelected = onItemSelected;
        this.onItemChanged = onItemChanged;
        this.onItemEdited = onItemEdited;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.message = message;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The default branch repeats case 0 exactly, so any kind (0, 1 or 7, for example) renders
        // ChecklistContent with the same arguments.
        switch (this.kind) {
            case 0:
                {
                    // obj must be a Composer or the cast fails; neither branch reads obj2.
                    Composer composer = (Composer) obj;
                    int changed = androidx.compose.runtime.e_2.b0(12582913);
                    c4.a_2 dismiss = onDismiss;
                    String text = message;
                    ChecklistScreenKt.ChecklistContent(checklist, answers, photos, index, onItemSelected,
                            onItemChanged, onItemEdited, onConfirm, dismiss, text, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = androidx.compose.runtime.e_2.b0(12582913);
                    c4.a_2 dismiss = onDismiss;
                    String text = message;
                    ChecklistScreenKt.ChecklistContent(checklist, answers, photos, index, onItemSelected,
                            onItemChanged, onItemEdited, onConfirm, dismiss, text, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
