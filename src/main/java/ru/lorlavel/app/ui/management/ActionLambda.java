/*
 * Turns one stored content block into a two-argument callback that takes a composer and an Integer
 * and returns Unit. On every call, the selector fixed at construction decides which of six target
 * functions receives that content, the composer and a flag value.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.Y5;
import com.google.android.gms.internal.mlkit_vision_barcode.n6;
import com.google.android.gms.internal.mlkit_vision_barcode.o6;

import kotlin.Unit;

import ru.lorlavel.app.ui.messenger.ReportComposables;
import ru.lorlavel.app.ui.salary.SalaryUi;

public final class ActionLambda implements c4.e_2 {
    /**
     * Values 0 to 4 each pick their own target. Every other value, negative ones included, falls
     * to SalaryUi.Card.
     */
    public final int selector;

    public final androidx.compose.runtime.internal.c_2 content;

    public ActionLambda(androidx.compose.runtime.internal.c_2 content, int changed, int selector) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int selector = this.selector;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();
        switch (selector) {
            case 0: {
                // Every branch passes the same b0(7) result, so the flags never depend on the
                // call's arguments.
                int flags = androidx.compose.runtime.e_2.b0(7);
                Y5.a(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.e_2.b0(7);
                ReportComposables.InfoCard(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = androidx.compose.runtime.e_2.b0(7);
                ReportComposables.SectionCard(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = androidx.compose.runtime.e_2.b0(7);
                n6.a(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = androidx.compose.runtime.e_2.b0(7);
                o6.f(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.e_2.b0(7);
                SalaryUi.Card(this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
