/*
 * Builds the back-navigation content for a destination. It reads the current stack depth and looks
 * for the nearest earlier back-stack entry whose N is not a NavGraph. It then passes the depth,
 * $showBackButton, a click callback and a route handler to C6.o. The click callback is a
 * RouteNavigationAction with index 29, which falls to that class's default branch and calls
 * navController.o(). It exists only when an earlier entry was found; otherwise null is passed.
 */
package ru.lorlavel.app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.q0_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.Z_2;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;

import java.util.Iterator;

import kotlin.Unit;
import functions.ClickCallback;
import functions.Consumer;
import functions.ItemContentFunction;

public final class NavBackContent implements ItemContentFunction {
    public final Z_2 $navController;
    public final boolean $showBackButton;
    public final j0_2 $stackDepthState;

    public NavBackContent(Z_2 $navController, boolean $showBackButton, j0_2 $stackDepthState) {
        this.$navController = $navController;
        this.$showBackButton = $showBackButton;
        this.$stackDepthState = $stackDepthState;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        androidx.compose.animation.q_2 animatedScope = (androidx.compose.animation.q_2) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        androidx.room.n_2.r((Number) $changed, animatedScope, "$this$composable", navBackStackEntry, "it");
        int currentStackDepth = ((q0_2) this.$stackDepthState).d();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-986726203);
        Z_2 navController = this.$navController;
        // Walks the back stack from the top, skipping the current entry and any navigation graphs
        Iterator reversed = kotlin.collections.o_2.L(navController.g).iterator();
        if (reversed.hasNext()) {
            // This single next() drops the top entry. With only one entry, nothing is left and
            // previousEntry stays null.
            reversed.next();
        }
        Iterator candidates = ((kotlin.sequences.a_2) kotlin.sequences.i_2.e(reversed)).iterator();
        NavBackStackEntry previousEntry = null;
        while (candidates.hasNext()) {
            NavBackStackEntry candidate = (NavBackStackEntry) candidates.next();
            // Example: for the reversed order [current, nested graph, A, root graph], current is
            // dropped, the graph is skipped, and the loop stops at A. Entries after the first
            // match are never visited.
            if (!(candidate.N instanceof NavGraph)) {
                previousEntry = candidate;
                break;
            }
        }
        d0_2 empty = androidx.compose.runtime.n_2.a;
        ClickCallback clickCallback = null;
        if (previousEntry != null) {
            composerImpl.W(-986723879);
            boolean changed = composerImpl.i(navController);
            Object cached = composerImpl.L();
            if (changed || cached == empty) {
                cached = new RouteNavigationAction(navController, 29);
                composerImpl.g0(cached);
            }
            clickCallback = (ClickCallback) cached;
            composerImpl.q(false);
        }
        // The handler block runs whether or not an earlier entry exists. It builds
        // RouteNavigationHandler with index 7 when the navController check is true or L returns
        // n_2.a, and otherwise reuses the stored object.
        boolean navControllerChanged = androidx.room.n_2.u(composerImpl, false, -986731280, navController);
        Object cachedHandler = composerImpl.L();
        if (navControllerChanged || cachedHandler == empty) {
            cachedHandler = new RouteNavigationHandler(navController, 7);
            composerImpl.g0(cachedHandler);
        }
        Consumer routeHandler = (Consumer) cachedHandler;
        composerImpl.q(false);
        C6.o(routeHandler, currentStackDepth, this.$showBackButton, clickCallback, null, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
