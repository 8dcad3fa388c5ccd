/*
 * Captures the arguments of one composable call so it can be replayed later. Each constructor
 * fixes kind and fills the four generic slots plus extra, and h(composer, changed) casts the slots
 * back and calls the matching composable. Kind 0 calls T5.a with a HookahShelfViewModel, kind 1
 * calls e6.a with a Conversation, kind 2 calls ReportComposables.ReportSheet, and kind 3 calls
 * SalaryUi.DateRangeField. The slot each argument lands in differs by kind, so a constructor and
 * its branch in h must be changed together.
 */
package ru.lorlavel.app.ui.hookah;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.T5;
import com.google.android.gms.internal.mlkit_vision_barcode.e6;

import java.time.LocalDate;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Conversation;
import ru.lorlavel.app.data.model.MessageMetadata;
import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.salary.SalaryUi;

// Re-invokes one of several composables with its captured arguments on recomposition.
public final class ComposableCallSite implements c4.e_2 {
    /**
     * Chooses the branch of h. The constructors only ever set 0, 1, 2 or 3, and any value other
     * than 0, 1 or 2 falls to the DateRangeField branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; h casts each one back to the type its
     * constructor stored, so a slot filled with the wrong type fails with ClassCastException when
     * h runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final kotlin.Function extra;
    /**
     * For kinds 0 to 2 this is the caller's changed mask; for kind 3 it is the defaults mask.
     */
    public final int changedFlags;

    /**
     * Kind 3 keeps defaults in changedFlags and does not store changed; h supplies b0(1) in the
     * changed position instead.
     */
    public ComposableCallSite(LocalDate date, androidx.compose.ui.s_2 modifier, LocalDate startDate, LocalDate endDate,
            c4.c_2 onChange, int changed, int defaults) {
        this.kind = 3;
        this.primary = date;
        this.secondary = modifier;
        this.tertiary = startDate;
        this.quaternary = endDate;
        this.extra = onChange;
        this.changedFlags = defaults;
    }

    /**
     * Kind 1 stores count in tertiary and text in secondary, the reverse of the parameter order; h
     * reads them back the same way, so e6.a still gets the conversation, then the count, then the
     * text.
     */
    public ComposableCallSite(Conversation conversation, Integer count, String text, c4.a_2 onClick, c4.c_2 onChange,
            int changed) {
        this.kind = 1;
        this.primary = conversation;
        this.tertiary = count;
        this.secondary = text;
        this.quaternary = onClick;
        this.extra = onChange;
        this.changedFlags = changed;
    }

    /**
     * Kind 2 puts onChange in extra and onClick in quaternary, which is the order ReportSheet
     * takes them.
     */
    public ComposableCallSite(MessageMetadata metadata, String first, String second, c4.c_2 onChange, c4.a_2 onClick,
            int changed) {
        this.kind = 2;
        this.primary = metadata;
        this.secondary = first;
        this.tertiary = second;
        this.extra = onChange;
        this.quaternary = onClick;
        this.changedFlags = changed;
    }

    /**
     * Kind 0 keeps both callbacks in parameter order: onConfirm goes in quaternary and onDismiss
     * in extra.
     */
    public ComposableCallSite(HookahShelfViewModel model, String first, String second, c4.a_2 onConfirm,
            c4.a_2 onDismiss, int changed) {
        this.kind = 0;
        this.primary = model;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = onConfirm;
        this.extra = onDismiss;
        this.changedFlags = changed;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        return switch (kind) {
            default -> {
                // arg1 must be a Composer and arg2 an Integer; either cast throws if the caller
                // passes something else.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Unlike the other branches, the flags argument here is b0(1) whatever the stored
                // mask is, and changedFlags goes in as DateRangeField's separate last argument.
                int nextChanged = androidx.compose.runtime.e_2.b0(1);
                SalaryUi.DateRangeField(
                        (LocalDate) primary,
                        (androidx.compose.ui.s_2) secondary,
                        (LocalDate) tertiary,
                        (LocalDate) quaternary,
                        (c4.c_2) extra,
                        composer,
                        nextChanged,
                        changedFlags
                );
                yield Unit.INSTANCE;
            }
            case 0 -> {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Sets bit 0 on the stored mask before passing it through b0; for example, a
                // stored 6 becomes 6 | 1 = 7.
                int nextChanged = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                T5.a(
                        (HookahShelfViewModel) primary,
                        (String) secondary,
                        (String) tertiary,
                        (c4.a_2) quaternary,
                        (c4.a_2) extra,
                        composer,
                        nextChanged
                );
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Same bit-0 step as kind 0, applied to the mask the Conversation constructor
                // stored.
                int nextChanged = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                e6.a(
                        (Conversation) primary,
                        (Integer) tertiary,
                        (String) secondary,
                        (c4.a_2) quaternary,
                        (c4.c_2) extra,
                        composer,
                        nextChanged
                );
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Same bit-0 step again; ReportSheet gets only this combined value, with no
                // separate defaults argument.
                int nextChanged = androidx.compose.runtime.e_2.b0(changedFlags | 1);
                ReportComposables.ReportSheet(
                        (MessageMetadata) primary,
                        (String) secondary,
                        (String) tertiary,
                        (c4.c_2) extra,
                        (c4.a_2) quaternary,
                        composer,
                        nextChanged
                );
                yield Unit.INSTANCE;
            }
        };
    }
}
