/*
 * Creates one DashboardGlanceWidget per receiver, in the constructor, and returns that same object
 * from every getGlanceAppWidget call.
 */
package ru.lorlavel.app.widget;

import androidx.glance.appwidget.S_2;
import androidx.glance.appwidget.l0;

public final class DashboardWidgetReceiver extends l0 {
    public final DashboardGlanceWidget widgetUpdater;

    public DashboardWidgetReceiver() {
        this.widgetUpdater = new DashboardGlanceWidget();
    }

    @Override
    public S_2 getGlanceAppWidget() {
        return widgetUpdater;
    }
}
