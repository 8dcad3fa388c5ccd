/*
 * Click handler that maps an integer variant, set once in the constructor, to one action on the
 * shared controller. Variants 0 and 2 pass "device_pending" to m with MultiFunction 13 or 16.
 * Variant 4 passes "notifications" with a NavArgumentLambda. Variants 3, 5–16 and 24 each hand one
 * route string to y_2.n. Variant 1, variants 17–23 and 25–28, and every other value call o on the
 * controller. Every branch returns Unit.INSTANCE.
 */
package ru.lorlavel.app;

import androidx.navigation.Z_2;
import app.nav.routes.MultiFunction;
import ru.lorlavel.app.ui.navigation.NavArgumentLambda;
import functions.ClickCallback;
import kotlin.Unit;

public final class RouteNavigation implements ClickCallback {
    public final int variant;

    public final Z_2 navController;

    /**
     * The controller is the first argument and the variant the second, which is the reverse of
     * DashboardNavigation's constructor.
     */
    public RouteNavigation(Z_2 navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // For example, variant 11 reaches the "messenger" case and variant 16 reaches
        // "messenger/new". A value such as 29 or -1 matches no case and falls to default, which
        // calls o just as 1, 17–23 and 25–28 do.
        switch (variant) {
            case 0:
                MultiFunction function = new MultiFunction(13);
                // Cases 0 and 2 share this route and differ only in the MultiFunction they build.
                navController.m("device_pending", function);
                return Unit.INSTANCE;
            case 1:
                navController.o();
                return Unit.INSTANCE;
            case 2:
                MultiFunction function2 = new MultiFunction(16);
                navController.m("device_pending", function2);
                return Unit.INSTANCE;
            case 3:
                // Every plain-route case passes the same null and 6 after the route, so only the
                // route string tells these cases apart.
                androidx.navigation.y_2.n(navController, "golist", null, 6);
                return Unit.INSTANCE;
            case 4:
                // This is the only m call that gets a NavArgumentLambda rather than a
                // MultiFunction.
                NavArgumentLambda navArgument = new NavArgumentLambda(13);
                navController.m("notifications", navArgument);
                return Unit.INSTANCE;
            case 5:
                androidx.navigation.y_2.n(navController, "schedule", null, 6);
                return Unit.INSTANCE;
            case 6:
                androidx.navigation.y_2.n(navController, "profile", null, 6);
                return Unit.INSTANCE;
            case 7:
                androidx.navigation.y_2.n(navController, "salary", null, 6);
                return Unit.INSTANCE;
            case 8:
                androidx.navigation.y_2.n(navController, "onboarding", null, 6);
                return Unit.INSTANCE;
            case 9:
                androidx.navigation.y_2.n(navController, "checklists", null, 6);
                return Unit.INSTANCE;
            case 10:
                androidx.navigation.y_2.n(navController, "certification", null, 6);
                return Unit.INSTANCE;
            case 11:
                androidx.navigation.y_2.n(navController, "messenger", null, 6);
                return Unit.INSTANCE;
            case 12:
                androidx.navigation.y_2.n(navController, "reports", null, 6);
                return Unit.INSTANCE;
            case 13:
                androidx.navigation.y_2.n(navController, "hookah", null, 6);
                return Unit.INSTANCE;
            case 14:
                androidx.navigation.y_2.n(navController, "management-golists", null, 6);
                return Unit.INSTANCE;
            case 15:
                androidx.navigation.y_2.n(navController, "tasks", null, 6);
                return Unit.INSTANCE;
            case 16:
                androidx.navigation.y_2.n(navController, "messenger/new", null, 6);
                return Unit.INSTANCE;
            case 17:
                navController.o();
                return Unit.INSTANCE;
            case 18:
                navController.o();
                return Unit.INSTANCE;
            case 19:
                navController.o();
                return Unit.INSTANCE;
            case 20:
                navController.o();
                return Unit.INSTANCE;
            case 21:
                navController.o();
                return Unit.INSTANCE;
            case 22:
                navController.o();
                return Unit.INSTANCE;
            case 23:
                navController.o();
                return Unit.INSTANCE;
            case 24:
                // Variant 24 is the only case after 16 that names a route. Its neighbours 17–23
                // and 25–28 all call o.
                androidx.navigation.y_2.n(navController, "hookah-shelf/edit", null, 6);
                return Unit.INSTANCE;
            case 25:
                navController.o();
                return Unit.INSTANCE;
            case 26:
                navController.o();
                return Unit.INSTANCE;
            case 27:
                navController.o();
                return Unit.INSTANCE;
            case 28:
                navController.o();
                return Unit.INSTANCE;
            default:
                navController.o();
                return Unit.INSTANCE;
        }
    }
}
