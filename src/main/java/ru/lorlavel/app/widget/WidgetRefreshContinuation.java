/*
 * Each call to s stores the incoming result and sets the sign bit of label. It then calls b on the
 * owning widget with null and this continuation.
 */
package ru.lorlavel.app.widget;

// Continuation of DashboardGlanceWidget.b; the call's result is returned as is.
public final class WidgetRefreshContinuation extends V3.c_2 {
    Object L$0;
    Object result;
    int label;
    final DashboardGlanceWidget this$0;

    public WidgetRefreshContinuation(DashboardGlanceWidget $super, V3.c_2 $completion) {
        super($completion);
        this.this$0 = $super;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
