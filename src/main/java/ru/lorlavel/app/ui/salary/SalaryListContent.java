/*
 * Captures a summary, a title, two lists, a map and three callbacks at construction and forwards
 * all of them, in that order, to r6.a each time it is composed, adding the composer taken from the
 * first argument.
 */
package ru.lorlavel.app.ui.salary;

import com.google.android.gms.internal.mlkit_vision_barcode.r6;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** Composable content that draws the salary list through {@code r6.a}. */
public final class SalaryListContent implements c4.e_2 {

    public final SalarySummary state;
    public final String title;
    public final java.util.List items;
    public final java.util.List dates;
    public final Map lookup;
    public final c4.c_2 onClick;
    public final c4.c_2 onDateClick;
    public final c4.a_2 onRefresh;
    public final int kind;

    public SalaryListContent(SalarySummary state, String title, List items, List dates,
            Map lookup, c4.c_2 onClick, c4.c_2 onDateClick, c4.a_2 onRefresh, int pad, int kind) {
        this.kind = kind;
        this.state = state;
        this.title = title;
        this.items = items;
        this.dates = dates;
        this.lookup = lookup;
        this.onClick = onClick;
        this.onDateClick = onDateClick;
        this.onRefresh = onRefresh;
    }

    /**
     * The changed argument is not consulted; r6.a always receives the constant that e_2.b0 builds
     * from 14155777 | 1.
     */
    @Override
    public Object h(Object composer, Object changed) {
        // Order matters here: items and dates are both raw Lists, and onClick and onDateClick
        // share a type, so swapping either pair would compile yet send the data to the wrong
        // parameter.
        r6.a(
                state,
                title,
                items,
                dates,
                lookup,
                onClick,
                onDateClick,
                onRefresh,
                (androidx.compose.runtime.o_2) composer,
                androidx.compose.runtime.e_2.b0(14155777 | 1));
        return Unit.INSTANCE;
    }
}
