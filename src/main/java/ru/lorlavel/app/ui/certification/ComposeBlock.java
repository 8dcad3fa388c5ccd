/*
 * Holds one of seven deferred calls that draw with a Composer, and runs it when h is invoked. A
 * constructor fills kind, three untyped slots (primary, secondary, extra) and a flag. h switches
 * on kind, casts the slots back to the types the chosen callee expects, calls it and returns Unit.
 * Kinds 0 to 5 each have their own case, and every other value falls to the schedule filter row.
 * The slots carry no types, so the constructor used and the kind given decide whether the casts in
 * h succeed.
 */
package ru.lorlavel.app.ui.certification;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.g6;
import com.google.android.gms.internal.mlkit_vision_barcode.i6;
import com.google.android.gms.internal.mlkit_vision_barcode.k6;
import com.google.android.gms.internal.mlkit_vision_barcode.l5;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.PushNotification;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.ui.checklists.ChecklistScreenKt;
import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.schedule.ScheduleComposables;
import ru.lorlavel.app.ui.schedule.ScheduleFilter;

public final class ComposeBlock implements c4.e_2 {
    public final int kind;
    /**
     * Its meaning varies with kind: a String for kinds 0, 2 and 3, a List for kind 1, a User for
     * kind 4, a PushNotification for kind 5 and a ScheduleFilter for any other kind.
     */
    public final Object primary;
    public final boolean flag;
    /**
     * A c4.a_2 action for kinds 0, 1, 3, 4 and 5, a String for kind 2 and an s_2 value for any
     * other kind.
     */
    public final Object secondary;
    /**
     * An icon vector for kind 0, a c4.c_2 for kind 1 and for the default branch, a List for kind
     * 2, an s_2 value for kind 3, a c_2 content for kind 4 and a second c4.a_2 for kind 5.
     */
    public final Object extra;

    /**
     * Stores action in secondary, so a kind whose branch reads something else there (kind 2 or the
     * default) would fail its cast in h.
     */
    public ComposeBlock(int changed, int kind, c4.a_2 action, Object primary, Object extra, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.flag = flag;
        this.secondary = action;
        this.extra = extra;
    }

    /**
     * Fixed to kind 2, so the slots line up with the casts in the ReportSection branch.
     */
    public ComposeBlock(int changed, String text, String secondText, boolean flag, List list) {
        this.kind = 2;
        this.primary = text;
        this.flag = flag;
        this.extra = list;
        this.secondary = secondText;
    }

    /**
     * Stores every slot as given and serves any kind, including the default branch, so the caller
     * must match the slot types listed on the fields.
     */
    public ComposeBlock(Object primary, Object extra, boolean flag, Object secondary, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.extra = extra;
        this.flag = flag;
        this.secondary = secondary;
    }

    /**
     * Fixed to kind 4, so the slots line up with the i6.b branch.
     */
    public ComposeBlock(User user, c4.a_2 action, boolean flag, androidx.compose.runtime.internal.c_2 content,
            int changed) {
        this.kind = 4;
        this.primary = user;
        this.secondary = action;
        this.flag = flag;
        this.extra = content;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    androidx.compose.ui.graphics.vector.f icon = (androidx.compose.ui.graphics.vector.f) extra;
                    boolean enabled = flag;
                    l5.b(changed, composer, icon, (c4.a_2) secondary, (String) primary, enabled);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    List list = (List) primary;
                    c4.a_2 action = (c4.a_2) secondary;
                    c4.c_2 onSelect = (c4.c_2) extra;
                    ChecklistScreenKt.ItemList(list, flag, action, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    String text = (String) primary;
                    List list = (List) extra;
                    String secondText = (String) secondary;
                    ReportComposables.ReportSection(text, flag, list, secondText, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(385);
                    String text = (String) primary;
                    c4.a_2 action = (c4.a_2) secondary;
                    androidx.compose.ui.s_2 modifier = (androidx.compose.ui.s_2) extra;
                    g6.a(text, flag, action, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(3073);
                    androidx.compose.runtime.internal.c_2 content = (androidx.compose.runtime.internal.c_2) extra;
                    i6.b((User) primary, (c4.a_2) secondary, flag, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    PushNotification notification = (PushNotification) primary;
                    c4.a_2 action = (c4.a_2) secondary;
                    c4.a_2 secondAction = (c4.a_2) extra;
                    k6.b(notification, flag, action, secondAction, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 to 5, negative values included, lands here; for example, kind
            // 6 and kind -1 both draw ScheduleFilterRow.
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = androidx.compose.runtime.e_2.b0(3073);
                    boolean enabled = flag;
                    androidx.compose.ui.s_2 modifier = (androidx.compose.ui.s_2) secondary;
                    ScheduleComposables.ScheduleFilterRow((ScheduleFilter) primary, (c4.c_2) extra, enabled,
                            modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
