/*
 * Click handler for a dashboard widget: it sets the open state to false through
 * DashboardWidgetsKt.setBooleanState, then calls the stored action with the widget's definition id
 * and -1 for kind 0, or 1 for any other kind.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.m0_2;

import kotlin.Unit;

import functions.AsyncAction;
import functions.ClickCallback;

import ru.lorlavel.app.data.model.DashboardWidget;

public final class WidgetActionLambda implements ClickCallback {
    public final int $kind;
    public final AsyncAction $onClick;
    public final m0_2 $open$delegate;
    public final DashboardWidget $widget;

    public WidgetActionLambda(AsyncAction asyncAction, DashboardWidget dashboardWidget, m0_2 openState, int kind) {
        this.$kind = kind;
        this.$onClick = asyncAction;
        this.$widget = dashboardWidget;
        this.$open$delegate = openState;
    }

    @Override // functions.ClickCallback
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The state is reset before the action runs, so it is already false even if the
                // action throws.
                DashboardWidgetsKt.setBooleanState(this.$open$delegate, false);
                this.$onClick.invoke(this.$widget.getDefinitionId(), -1);
                return Unit.INSTANCE;
            default:
                DashboardWidgetsKt.setBooleanState(this.$open$delegate, false);
                this.$onClick.invoke(this.$widget.getDefinitionId(), 1);
                return Unit.INSTANCE;
        }
    }
}
