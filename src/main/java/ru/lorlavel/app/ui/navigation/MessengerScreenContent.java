/*
 * Builds the dashboard destination and hands everything to DashboardWidgetsKt.DashboardScreen: an
 * optional top bar, seven permission flags plus isLoaded, and eleven route callbacks. The top bar
 * is a ScreenContentLambda built with navController, 12 and the permissions state, and it exists
 * only when $showTopBar is true. Each RouteNavigation callback, with indices 3 to 13, is built
 * afresh only when the navController check is true or L returns the n_2.a marker. Otherwise the
 * object L returns is reused.
 */
package ru.lorlavel.app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.internal.c_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.r1_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Z_2;

import kotlin.Unit;
import functions.ClickCallback;
import functions.ItemContentFunction;
import ru.lorlavel.app.RouteNavigation;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.ui.dashboard.DashboardWidgetsKt;
import ru.lorlavel.app.ui.permissions.PermissionType;
import ru.lorlavel.app.ui.permissions.PermissionsUiState;
import theme.ScreenContentLambda;

public final class MessengerScreenContent implements ItemContentFunction {
    public final c_2 $floatingContent;
    public final Z_2 $navController;
    public final m0_2 $permissionsState;
    public final boolean $showTopBar;
    public final User $user;

    public MessengerScreenContent(boolean $showTopBar, User $user, Z_2 $navController, c_2 $floatingContent, m0_2 $permissionsState) {
        this.$showTopBar = $showTopBar;
        this.$user = $user;
        this.$navController = $navController;
        this.$floatingContent = $floatingContent;
        this.$permissionsState = $permissionsState;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        androidx.compose.animation.q_2 animatedScope = (androidx.compose.animation.q_2) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        androidx.room.n_2.r((Number) $changed, animatedScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-986942381);
        r1_2 permissionsState = this.$permissionsState;
        Z_2 navController = this.$navController;
        // When $showTopBar is false, no top-bar content is created and DashboardScreen receives
        // null for that argument.
        c_2 topBarContent = this.$showTopBar
                ? androidx.compose.runtime.internal.d_2.c(-1453586967, new ScreenContentLambda(navController, 12, permissionsState), composerImpl) : null;
        composerImpl.q(false);
        // Each of the eight reads calls getValue again instead of keeping one PermissionsUiState,
        // and all of them happen within this single invoke.
        boolean hasSchedule = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.Schedule);
        boolean hasMessenger = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.Messenger);
        boolean hasChecklists = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.Checklists);
        boolean hasEverydayReport = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.EverydayReport);
        boolean hasSalary = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.Salary);
        boolean hasOnboarding = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.Onboarding);
        boolean hasHookahStorage = ((PermissionsUiState) permissionsState.getValue()).hasPermission(PermissionType.HookahStorage);
        boolean isLoaded = ((PermissionsUiState) permissionsState.getValue()).isLoaded;
        // This second W group encloses every callback block and is closed by the q(false) just
        // before DashboardScreen.
        composerImpl.W(-986917782);
        // This cache pattern repeats for each index: a new RouteNavigation is built and passed to
        // g0 only if the check on navController is true or L returns the n_2.a marker; otherwise
        // the object from L is cast and reused.
        boolean changed5 = composerImpl.i(navController);
        Object cached5 = composerImpl.L();
        d0_2 empty = androidx.compose.runtime.n_2.a;
        if (changed5 || cached5 == empty) {
            cached5 = new RouteNavigation(navController, 5);
            composerImpl.g0(cached5);
        }
        ClickCallback routeAction5 = (ClickCallback) cached5;
        // Each later block starts with n_2.u, which receives the composer, false, the block's own
        // integer key and navController. Its result takes the place of the i check used for index
        // 5.
        boolean changed7 = androidx.room.n_2.u(composerImpl, false, -986914840, navController);
        Object cached7 = composerImpl.L();
        if (changed7 || cached7 == empty) {
            cached7 = new RouteNavigation(navController, 7);
            composerImpl.g0(cached7);
        }
        ClickCallback routeAction7 = (ClickCallback) cached7;
        boolean changed8 = androidx.room.n_2.u(composerImpl, false, -986911828, navController);
        Object cached8 = composerImpl.L();
        if (changed8 || cached8 == empty) {
            cached8 = new RouteNavigation(navController, 8);
            composerImpl.g0(cached8);
        }
        ClickCallback routeAction8 = (ClickCallback) cached8;
        boolean changed9 = androidx.room.n_2.u(composerImpl, false, -986908692, navController);
        Object cached9 = composerImpl.L();
        if (changed9 || cached9 == empty) {
            cached9 = new RouteNavigation(navController, 9);
            composerImpl.g0(cached9);
        }
        ClickCallback routeAction9 = (ClickCallback) cached9;
        boolean changed10 = androidx.room.n_2.u(composerImpl, false, -986905457, navController);
        Object cached10 = composerImpl.L();
        if (changed10 || cached10 == empty) {
            cached10 = new RouteNavigation(navController, 10);
            composerImpl.g0(cached10);
        }
        ClickCallback routeAction10 = (ClickCallback) cached10;
        boolean changed11 = androidx.room.n_2.u(composerImpl, false, -986902261, navController);
        Object cached11 = composerImpl.L();
        if (changed11 || cached11 == empty) {
            cached11 = new RouteNavigation(navController, 11);
            composerImpl.g0(cached11);
        }
        ClickCallback routeAction11 = (ClickCallback) cached11;
        boolean changed12 = androidx.room.n_2.u(composerImpl, false, -986899255, navController);
        Object cached12 = composerImpl.L();
        if (changed12 || cached12 == empty) {
            cached12 = new RouteNavigation(navController, 12);
            composerImpl.g0(cached12);
        }
        ClickCallback routeAction12 = (ClickCallback) cached12;
        boolean changed13 = androidx.room.n_2.u(composerImpl, false, -986896113, navController);
        Object cached13 = composerImpl.L();
        if (changed13 || cached13 == empty) {
            cached13 = new RouteNavigation(navController, 13);
            composerImpl.g0(cached13);
        }
        ClickCallback routeAction13 = (ClickCallback) cached13;
        boolean changed3 = androidx.room.n_2.u(composerImpl, false, -986893016, navController);
        Object cached3 = composerImpl.L();
        if (changed3 || cached3 == empty) {
            cached3 = new RouteNavigation(navController, 3);
            composerImpl.g0(cached3);
        }
        ClickCallback routeAction3 = (ClickCallback) cached3;
        boolean changed4 = androidx.room.n_2.u(composerImpl, false, -986889826, navController);
        Object cached4 = composerImpl.L();
        if (changed4 || cached4 == empty) {
            cached4 = new RouteNavigation(navController, 4);
            composerImpl.g0(cached4);
        }
        ClickCallback routeAction4 = (ClickCallback) cached4;
        // Index 6 is built last, after 3 and 4, and is also the last callback passed. Build order
        // and argument order are independent; only argument order decides which DashboardScreen
        // parameter receives it.
        boolean changed6 = androidx.room.n_2.u(composerImpl, false, -986920759, navController);
        Object cached6 = composerImpl.L();
        if (changed6 || cached6 == empty) {
            cached6 = new RouteNavigation(navController, 6);
            composerImpl.g0(cached6);
        }
        ClickCallback routeAction6 = (ClickCallback) cached6;
        composerImpl.q(false);
        // The callbacks go in by position as 5, 7, 8, 9, 10, 11, 12, 13, 3, 4, 6. The flags follow
        // in the order Schedule, Messenger, Checklists, EverydayReport, Salary, Onboarding,
        // HookahStorage, isLoaded. All callbacks share one type, so swapping any two still
        // compiles but changes which action each parameter runs. The trailing null, the composer
        // and 0 fill the last parameters.
        DashboardWidgetsKt.DashboardScreen(this.$user, routeAction5, routeAction7, routeAction8, routeAction9, routeAction10, routeAction11, routeAction12, routeAction13, routeAction3, routeAction4, routeAction6, hasSchedule, hasMessenger, hasChecklists, hasEverydayReport, hasSalary, hasOnboarding, hasHookahStorage, isLoaded, this.$floatingContent, topBarContent, null, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
