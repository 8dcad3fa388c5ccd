/*
 * Turns a fixed index into one navigation step. Indices 12 through 28 each call y_2.n with
 * navController, a route string, null and 6; every other index calls navController.o(). The index
 * is set at construction, so one class serves many callbacks and each instance always performs the
 * same step.
 */
package ru.lorlavel.app.ui.navigation;

import androidx.navigation.Z_2;
import androidx.navigation.y_2;

import kotlin.Unit;
import functions.ClickCallback;

public final class RouteNavigationAction implements ClickCallback {
    public final int index;
    public final Z_2 $navController;

    public RouteNavigationAction(Z_2 $navController, int index) {
        this.index = index;
        this.$navController = $navController;
    }

    @Override
    public final Object invoke() {
        final Z_2 navController = this.$navController;
        // Example: index 14 navigates with "guests", while index 29, the value used for the back
        // button, reaches the default branch. Each route string appears in exactly one case.
        switch (this.index) {
            case 12:
                y_2.n(navController, "management-golists", null, 6);
                break;
            case 13:
                y_2.n(navController, "hookah-orders", null, 6);
                break;
            case 14:
                y_2.n(navController, "guests", null, 6);
                break;
            case 15:
                y_2.n(navController, "plan", null, 6);
                break;
            case 16:
                y_2.n(navController, "schedule", null, 6);
                break;
            case 17:
                y_2.n(navController, "salary", null, 6);
                break;
            case 18:
                y_2.n(navController, "onboarding", null, 6);
                break;
            case 19:
                y_2.n(navController, "checklists", null, 6);
                break;
            case 20:
                y_2.n(navController, "certification", null, 6);
                break;
            case 21:
                y_2.n(navController, "messenger", null, 6);
                break;
            case 22:
                y_2.n(navController, "tasks", null, 6);
                break;
            case 23:
                y_2.n(navController, "news", null, 6);
                break;
            case 24:
                y_2.n(navController, "reports", null, 6);
                break;
            case 25:
                y_2.n(navController, "hookah", null, 6);
                break;
            case 26:
                y_2.n(navController, "store-balance", null, 6);
                break;
            case 27:
                // "hookah-shelf/manage" and "hookah-shelf" are separate routes under separate
                // indices, 27 and 28, and each string is passed whole.
                y_2.n(navController, "hookah-shelf/manage", null, 6);
                break;
            case 28:
                y_2.n(navController, "hookah-shelf", null, 6);
                break;
            // Indices below 12, above 28 or negative all end here, so an unexpected index calls
            // o() instead of failing.
            default:
                navController.o();
                break;
        }
        return Unit.INSTANCE;
    }
}
