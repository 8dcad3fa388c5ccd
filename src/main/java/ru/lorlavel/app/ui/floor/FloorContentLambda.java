/*
 * Holds the eleven arguments of one C5.e call so that h can repeat that call later with the same
 * values. The constructor only assigns each parameter to a final field; h reads them into locals,
 * derives the flag word from changedFlags and hands everything, plus the composer passed in, to
 * C5.e.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;

import java.util.List;

import kotlin.Unit;

/* Restart lambda that re-invokes the floor content composable with its captured arguments. */
public final class FloorContentLambda implements c4.e_2 {
    public final List items;
    public final String title;
    public final String subtitle;
    public final c4.c_2 onSelect;
    public final c4.e_2 leadingContent;
    public final c4.e_2 trailingContent;
    public final c4.c_2 onItemAction;
    public final c4.c_2 onDismiss;
    public final c4.a_2 onConfirm;
    public final c4.a_2 onCancel;
    /**
     * Flag word captured at construction; h never passes it on as is, only after setting bit 0.
     */
    public final int changedFlags;

    public FloorContentLambda(List items, String title, String subtitle, c4.c_2 onSelect, c4.e_2 leadingContent, c4.e_2 trailingContent, c4.c_2 onItemAction, c4.c_2 onDismiss, c4.a_2 onConfirm, c4.a_2 onCancel, int changedFlags) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
        ((Integer) changed).intValue();
        List items = this.items;
        String title = this.title;
        String subtitle = this.subtitle;
        c4.c_2 onSelect = this.onSelect;
        c4.e_2 leadingContent = this.leadingContent;
        c4.e_2 trailingContent = this.trailingContent;
        c4.c_2 onItemAction = this.onItemAction;
        c4.c_2 onDismiss = this.onDismiss;
        c4.a_2 onConfirm = this.onConfirm;
        c4.a_2 onCancel = this.onCancel;
        // Bit 0 is forced on before b0 sees the flags, e.g. a stored 6 becomes 7 and a stored 7
        // stays 7.
        int updatedFlags = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
        C5.e(items, title, subtitle, onSelect, leadingContent, trailingContent, onItemAction, onDismiss, onConfirm, onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
