/*
 * Click handler whose variant, fixed at construction, picks one of two actions. Variants 0, 1 and
 * 2 call checkLicenseStatus on the shared AuthViewModel, then pass "dashboard" and a MultiFunction
 * to the controller's m. Any other variant calls logout, then passes "login" instead. Each path
 * returns Unit.INSTANCE.
 */
package ru.lorlavel.app;

import androidx.navigation.Z_2;
import app.nav.routes.MultiFunction;
import functions.ClickCallback;
import kotlin.Unit;

public final class DashboardNavigation implements ClickCallback {
    public final int variant;

    public final AuthViewModel sessionHolder;

    public final Z_2 navController;

    /**
     * The int comes first here, while RouteNavigation takes the controller first and the int
     * second.
     */
    public DashboardNavigation(int i, Z_2 navController, AuthViewModel authViewModel) {
        this.variant = i;
        this.sessionHolder = authViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The variant field is final, so one instance always takes the same branch. For example, 2
        // checks the license and builds MultiFunction 17, while 3 or -1 reach default and log out.
        switch (variant) {
            case 0:
                sessionHolder.checkLicenseStatus();
                MultiFunction function = new MultiFunction(14);
                navController.m("dashboard", function);
                return Unit.INSTANCE;
            case 1:
                sessionHolder.checkLicenseStatus();
                MultiFunction function2 = new MultiFunction(15);
                navController.m("dashboard", function2);
                return Unit.INSTANCE;
            case 2:
                sessionHolder.checkLicenseStatus();
                MultiFunction function3 = new MultiFunction(17);
                navController.m("dashboard", function3);
                return Unit.INSTANCE;
            default:
                sessionHolder.logout();
                MultiFunction function4 = new MultiFunction(19);
                navController.m("login", function4);
                return Unit.INSTANCE;
        }
    }
}
