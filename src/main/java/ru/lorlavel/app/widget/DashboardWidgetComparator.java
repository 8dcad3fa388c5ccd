/*
 * Orders dashboard widgets by getOrder, passing both values to A_2.b. An argument that is not a
 * DashboardWidget throws ClassCastException.
 */
package ru.lorlavel.app.widget;

import com.google.android.gms.internal.mlkit_vision_common.A_2;

import java.util.Comparator;

import ru.lorlavel.app.data.model.DashboardWidget;

public final class DashboardWidgetComparator implements Comparator<Object> {
    @Override
    public final int compare(Object a, Object b) {
        return A_2.b(((DashboardWidget) a).getOrder(), ((DashboardWidget) b).getOrder());
    }
}
