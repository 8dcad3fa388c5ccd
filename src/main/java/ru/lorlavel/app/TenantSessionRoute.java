/*
 * Supplies the four-argument n() callback for a navigation destination. Each call casts its
 * arguments, reads the current tenant id and passes it to the composer along with a fixed key. It
 * then hands sessionNavController, the route string "tenant-session" and a graph builder to
 * l4_2.b. The builder is a ScreenLambda over the session view model, the outer navController and
 * tenantState, and is reused between calls until one of those three changes.
 */
package ru.lorlavel.app;

import androidx.compose.runtime.m0_2;
import androidx.navigation.Z_2;
import androidx.navigation.p0_2;

import com.google.android.gms.internal.mlkit_vision_common.k4_2;
import com.google.android.gms.internal.mlkit_vision_common.l4_2;

import kotlin.Unit;

public final class TenantSessionRoute implements c4.g_2 {

    public final m0_2 tenantState;
    public final AuthViewModel sessionViewModel;
    public final Z_2 navController;
    public final m0_2 tenantIdState;

    public TenantSessionRoute(
        m0_2 tenantState,
        AuthViewModel sessionViewModel,
        Z_2 navController,
        m0_2 tenantIdState
    ) {
        this.tenantState = tenantState;
        this.sessionViewModel = sessionViewModel;
        this.navController = navController;
        this.tenantIdState = tenantIdState;
    }

    @Override
    public final Object n(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.q_2 scope = (androidx.compose.animation.q_2) scopeArg;
        androidx.navigation.m_2 it = (androidx.navigation.m_2) entryArg;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        androidx.room.n_2.r((Number) changedArg, scope, "$this$composable", it, "it");
        // Read on every call, so a new tenant id is picked up each time n() runs.
        String tenantId = (String) tenantIdState.getValue();

        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.T(628208180, tenantId);
        Z_2 sessionNavController = k4_2.b(new p0_2[0], composerImpl);
        composerImpl.W(628214346);
        // The graph builder is remembered until one of its inputs changes.
        boolean changed = composerImpl.g(tenantState)
            | composerImpl.i(sessionViewModel)
            | composerImpl.i(navController);
        // The three checks above are joined with | rather than ||, so each one runs on every pass
        // even after an earlier one reports a change.
        Object graphBuilder = composerImpl.L();
        if (changed || graphBuilder == androidx.compose.runtime.n_2.a) {
            // Built from the same three inputs that were checked above, with the tag 0.
            graphBuilder = new ScreenLambda(sessionViewModel, navController, tenantState, 0);
            composerImpl.g0(graphBuilder);
        }
        kotlin.jvm.functions.Function1 builder = (kotlin.jvm.functions.Function1) graphBuilder;
        composerImpl.q(false);
        l4_2.b(sessionNavController, "tenant-session", null, null, null, null, null, null, null, null, builder, composerImpl, 48, 0, 1020);
        composerImpl.q(false);

        // The callback always returns Unit; its work is done through the composer.
        return Unit.INSTANCE;
    }
}
