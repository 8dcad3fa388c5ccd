/*
 * Binds a title, a label, a list and a content block into a two-argument callback over a composer
 * and an Integer. Which constructor built it decides whether Y5.b or ReportComposables.FileBlock
 * receives them, and both take the arguments in the same order.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.Y5;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.ui.messenger.ReportComposables;

public final class DualLambda implements c4.e_2 {
    public final String title;

    public final String label;

    public final List items;

    public final c4.c_2 content;

    public final int changed;

    /**
     * The constructor ordered (title, label, items) sets 0 and the one ordered (title, items,
     * label) sets 1. Since label and items have different types, the argument order alone selects
     * the target.
     */
    public final int variant;

    public DualLambda(String title, String label, List items, c4.c_2 content, int changed) {
        this.variant = 0;
        this.title = title;
        this.label = label;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    public DualLambda(String title, List items, String label, c4.c_2 content, int changed) {
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set before b0, so a changed of 6 becomes 7 while 7 stays 7.
                int flags = androidx.compose.runtime.e_2.b0(this.changed | 1);
                Y5.b(flags, composer, this.content, this.title, this.label, this.items);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = androidx.compose.runtime.e_2.b0(this.changed | 1);
                ReportComposables.FileBlock(flags2, composer, this.content, this.title, this.label, this.items);
                return Unit.INSTANCE;
            }
        }
    }
}
