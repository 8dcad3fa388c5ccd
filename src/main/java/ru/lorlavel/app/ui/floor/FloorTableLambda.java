/*
 * Stores the arguments for one of two card calls and replays it from h: kind 0 calls z5.c with a
 * FloorTable, two strings and two actions, and kind 1 calls B5.a with a FloorEntry, FloorOverview,
 * Instant and FloorViewModel. The Object fields are shared between the kinds and hold different
 * types for each, and h casts them back according to kind.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.B5;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

import java.time.Instant;

import kotlin.Unit;

import ru.lorlavel.app.data.model.FloorOverview;
import ru.lorlavel.app.data.model.FloorTable;

/* Restart lambda for the table card (kind 0) and the floor overview (kind 1) composables. */
public final class FloorTableLambda implements c4.e_2 {
    public final int kind;
    public final Object table;
    public final Object detail;
    public final Object instant;
    public final boolean expanded;
    public final c4.a_2 onClick;
    /**
     * Holds the second action (onLongClick) for kind 0 but the FloorViewModel for kind 1.
     */
    public final Object controller;
    public final int changedFlags;

    public FloorTableLambda(FloorTable table, String detail, String instant, boolean expanded, c4.a_2 onClick, c4.a_2 onLongClick, int changedFlags) {
        this.kind = 0;
        this.table = table;
        this.detail = detail;
        this.instant = instant;
        this.expanded = expanded;
        this.onClick = onClick;
        this.controller = onLongClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Here onClick is the last argument before the flags, whereas the first constructor takes it
     * before the second action.
     */
    public FloorTableLambda(FloorEntry entry, FloorOverview overview, Instant instant, boolean expanded, FloorViewModel controller, c4.a_2 onClick, int changedFlags) {
        this.kind = 1;
        this.table = entry;
        this.detail = overview;
        this.instant = instant;
        this.expanded = expanded;
        this.controller = controller;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        // kind is final and set only by the constructors, so each cast below matches the type
        // stored; a null field passes its cast unchanged.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                ((Integer) changed).getClass();
                int updatedFlags = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
                z5.c((FloorTable) this.table, (String) this.detail, (String) this.instant, this.expanded, this.onClick, (c4.a_2) this.controller, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composerObject;
                ((Integer) changed).intValue();
                int updatedFlags2 = androidx.compose.runtime.e_2.b0(this.changedFlags | 1);
                B5.a((FloorEntry) this.table, (FloorOverview) this.detail, (Instant) this.instant, this.expanded, (FloorViewModel) this.controller, this.onClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
