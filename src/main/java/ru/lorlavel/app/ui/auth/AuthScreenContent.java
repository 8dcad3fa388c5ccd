/*
 * Draws one of four composable screens chosen by kind, from six stored slots. h casts its first
 * argument to the composer and checks that the second is an Integer. It then casts each slot to
 * the parameter type its target function expects. The generic constructor serves kinds 0 to 2, and
 * the salary constructor fixes kind 3.
 */
package ru.lorlavel.app.ui.auth;

import com.google.android.gms.internal.mlkit_vision_barcode.j5;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.MySalaryResponse;
import ru.lorlavel.app.data.model.PlanResponse;
import ru.lorlavel.app.ui.messenger.MessengerUiKt;
import ru.lorlavel.app.ui.messenger.SearchResultsState;
import ru.lorlavel.app.ui.plan.PlanFilter;
import ru.lorlavel.app.ui.plan.PlanScreenKt;
import ru.lorlavel.app.ui.salary.EarningType;
import ru.lorlavel.app.ui.salary.SalarySummary;
import ru.lorlavel.app.ui.salary.SalaryUi;
import ru.lorlavel.app.ui.salary.SalaryUiState;

public final class AuthScreenContent implements c4.e_2 {
    /**
     * Kind 0 calls j5.b, 1 calls MessengerUiKt.SearchResultsBar, 2 calls PlanScreenKt.PlanContent,
     * and every other value calls SalaryUi.SalaryContent.
     */
    public final int kind;
    public final Object stateHolder;
    public final Object payload;
    public final Object navigator;
    public final Object listener;
    public final Object callbacks;
    public final Object contentState;

    public AuthScreenContent(
            Object screenState,
            Object manager,
            Object callbackSet,
            Object contentState,
            kotlin.Function function,
            Object replaceShiftPlanModal,
            int j,
            int kind
    ) {
        // Slots take the arguments in order: screenState to stateHolder, manager to payload,
        // callbackSet to navigator, contentState to listener, function to callbacks,
        // replaceShiftPlanModal to contentState; j is not stored.
        this.kind = kind;
        this.stateHolder = screenState;
        this.payload = manager;
        this.navigator = callbackSet;
        this.listener = contentState;
        this.callbacks = function;
        this.contentState = replaceShiftPlanModal;
    }

    public AuthScreenContent(SalarySummary summary, MySalaryResponse response, SalaryUiState uiState, EarningType earningType, c4.a_2 onRetry, c4.c_2 onOpenCurrentMonth, int i) {
        this.kind = 3;
        this.stateHolder = summary;
        this.payload = response;
        // The slot order crosses the argument order: uiState goes to listener and earningType to
        // callbacks, while onRetry lands in navigator. This matches how the default branch reads
        // them.
        this.listener = uiState;
        this.callbacks = earningType;
        this.navigator = onRetry;
        this.contentState = onOpenCurrentMonth;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each branch casts obj2 to Integer purely as a check: a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.e_2.b0(1);
                String serverName = (String) stateHolder;
                String serverType = (String) payload;
                c4.a_2 onLogout = (c4.a_2) navigator;
                c4.a_2 retry = (c4.a_2) listener;
                c4.a_2 openMessenger = (c4.a_2) callbacks;
                ServerSelectionViewModel task = (ServerSelectionViewModel) contentState;
                j5.b(serverName, serverType, onLogout, retry, openMessenger, task, composer, flags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.e_2.b0(1);
                SearchResultsState state = (SearchResultsState) stateHolder;
                c4.c_2 stateHolder2 = (c4.c_2) payload;
                c4.a_2 onScanClick = (c4.a_2) navigator;
                c4.a_2 onQueryChange = (c4.a_2) listener;
                c4.a_2 onClearQuery = (c4.a_2) callbacks;
                c4.a_2 onUseCode = (c4.a_2) contentState;
                MessengerUiKt.SearchResultsBar(state, stateHolder2, onScanClick, onQueryChange, onClearQuery, onUseCode, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                // Branches 0 and 1 pass b0(1), while this branch and the default pass b0(221185);
                // the value is fixed per branch and does not depend on obj2.
                int flags3 = androidx.compose.runtime.e_2.b0(221185);
                PlanFilter filter = (PlanFilter) stateHolder;
                PlanResponse plan = (PlanResponse) payload;
                List goroutines = (List) navigator;
                List selected = (List) listener;
                // callbacks is cast to c4.c_2 here but to c4.a_2 in branches 0 and 1, so the
                // function given to the constructor must fit the chosen kind.
                c4.c_2 onSlotToggled = (c4.c_2) callbacks;
                c4.c_2 onOpenProgressJobs = (c4.c_2) contentState;
                PlanScreenKt.PlanContent(filter, plan, goroutines, selected, onSlotToggled, onOpenProgressJobs, composer3, flags3);
                return Unit.INSTANCE;
            default:
                // This branch is reached for kind 3 from the salary constructor and for any kind
                // other than 0, 1 or 2 from the generic one.
                androidx.compose.runtime.o_2 composer5 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                int flags5 = androidx.compose.runtime.e_2.b0(221185);
                SalarySummary summary = (SalarySummary) stateHolder;
                MySalaryResponse data = (MySalaryResponse) payload;
                SalaryUiState loadState = (SalaryUiState) listener;
                EarningType displayMode = (EarningType) callbacks;
                c4.a_2 onRetry = (c4.a_2) navigator;
                c4.c_2 onOpenCurrentMonth = (c4.c_2) contentState;
                SalaryUi.SalaryContent(summary, data, loadState, displayMode, onRetry, onOpenCurrentMonth, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}
