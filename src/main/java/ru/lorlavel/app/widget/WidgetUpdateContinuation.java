/*
 * Each call to s stores the incoming result and sets the sign bit of label. It then calls
 * loadWidgetState with null and this continuation, returning its result. L$0 and L$1 are two slots
 * for saved objects.
 */
package ru.lorlavel.app.widget;

// Continuation of DashboardGlanceWidget.loadWidgetState.
public final class WidgetUpdateContinuation extends V3.c_2 {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final DashboardGlanceWidget this$0;

    public WidgetUpdateContinuation(DashboardGlanceWidget $super, V3.c_2 $completion) {
        super($completion);
        this.this$0 = $super;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWidgetState(null, this);
    }
}
