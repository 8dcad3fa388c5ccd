/*
 * Builds ten composable lambdas once, when the class is initialized. Each wraps a content object
 * in a c_2 with its own fixed integer and false. Every content except one comes from
 * DashboardContent2, so initializing this class also loads DashboardContent2.
 */
package ru.lorlavel.app.ui.dashboard;

public abstract class DashboardComposables {
    /**
     * All ten fields are final and assigned exactly once in the static block. lambda5 and lambda6
     * wrap the move-up text and icon, lambda7 and lambda8 the move-down pair, and lambda9 and
     * lambda10 the hide pair.
     */
    public static final androidx.compose.runtime.internal.c_2 lambda1;
    public static final androidx.compose.runtime.internal.c_2 lambda2;
    public static final androidx.compose.runtime.internal.c_2 lambda3;
    public static final androidx.compose.runtime.internal.c_2 lambda4;
    public static final androidx.compose.runtime.internal.c_2 lambda5;
    public static final androidx.compose.runtime.internal.c_2 lambda6;
    public static final androidx.compose.runtime.internal.c_2 lambda7;
    public static final androidx.compose.runtime.internal.c_2 lambda8;
    public static final androidx.compose.runtime.internal.c_2 lambda9;
    public static final androidx.compose.runtime.internal.c_2 lambda10;

    static {
        // Created without being kept
        new androidx.compose.runtime.internal.c_2(314054010, DashboardContent2.emptyContent, false);
        // Each integer differs from the others. Renaming or reordering a field must keep its
        // integer and its content together.
        lambda1 = new androidx.compose.runtime.internal.c_2(-1411810168, DashboardContent2.appTitle, false);
        lambda2 = new androidx.compose.runtime.internal.c_2(1220345114, DashboardContent2.profileIcon, false);
        lambda3 = new androidx.compose.runtime.internal.c_2(1069109221, DashboardContent2.managementBadge, false);
        // The only kept lambda whose content is NoShiftsPlaceholder.INSTANCE rather than a
        // DashboardContent2 field.
        lambda4 = new androidx.compose.runtime.internal.c_2(1187889701, NoShiftsPlaceholder.INSTANCE, false);
        lambda5 = new androidx.compose.runtime.internal.c_2(990704769, DashboardContent2.moveUpText, false);
        lambda6 = new androidx.compose.runtime.internal.c_2(-1311723170, DashboardContent2.moveUpIcon, false);
        lambda7 = new androidx.compose.runtime.internal.c_2(-1273907414, DashboardContent2.moveDownText, false);
        lambda8 = new androidx.compose.runtime.internal.c_2(-1998999353, DashboardContent2.moveDownIcon, false);
        lambda9 = new androidx.compose.runtime.internal.c_2(523543049, DashboardContent2.hideText, false);
        lambda10 = new androidx.compose.runtime.internal.c_2(-201548890, DashboardContent2.hideIcon, false);
    }
}
