/*
 * Orders either dashboard widgets or schedules. The kind fixed at construction decides which type
 * both arguments are cast to and which property of each is handed to A_2.b, whose result is
 * returned unchanged.
 */
package ru.lorlavel.app.ui.dashboard;

import java.util.Comparator;

import com.google.android.gms.internal.mlkit_vision_common.A_2;

import ru.lorlavel.app.data.model.DashboardWidget;
import ru.lorlavel.app.data.model.Schedule;

public final class DashboardComparator implements Comparator {
    // Selects which fields are compared.
    public final int kind;

    public DashboardComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Kinds 3 and 4 expect Schedule objects, compared by date and by shift start time. Every
        // other kind, negatives included, reads the DashboardWidget order, so passing the wrong
        // type for a kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return A_2.b(((DashboardWidget) left).getOrder(), ((DashboardWidget) right).getOrder());
            case 1:
                return A_2.b(((DashboardWidget) left).getOrder(), ((DashboardWidget) right).getOrder());
            case 2:
                return A_2.b(((DashboardWidget) left).getOrder(), ((DashboardWidget) right).getOrder());
            case 3:
                return A_2.b(((Schedule) left).getDate(), ((Schedule) right).getDate());
            case 4:
                return A_2.b(((Schedule) left).getShift().getStartTime(), ((Schedule) right).getShift().getStartTime());
            case 5:
                return A_2.b(((DashboardWidget) left).getOrder(), ((DashboardWidget) right).getOrder());
            case 6:
                return A_2.b(((DashboardWidget) left).getOrder(), ((DashboardWidget) right).getOrder());
            default:
                return A_2.b(((DashboardWidget) left).getOrder(), ((DashboardWidget) right).getOrder());
        }
    }
}
