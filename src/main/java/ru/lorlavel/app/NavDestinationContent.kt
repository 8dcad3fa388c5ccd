/*
 * Shows the screen for one of three navigation destinations, picked by variant: 0 calls h5.b, 1
 * calls j5.b with phone and password taken from the entry's arguments, and any other value calls
 * g5.a. Each branch builds its callbacks from navController and viewModel through
 * NavigationRoutes, RouteNavigation and DashboardNavigation, and passes each one a number so a
 * single class covers several actions. Every callback follows the same pattern. The value returned
 * by L() is passed on unless a check on navController or viewModel returns true, or that value is
 * identical to n_2.a. In that case a new callback is built and handed to g0().
 */
package ru.lorlavel.app

import android.os.BaseBundle
import androidx.compose.animation.q_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.navigation.Z_2
import androidx.navigation.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5
import com.google.android.gms.internal.mlkit_vision_barcode.h5
import com.google.android.gms.internal.mlkit_vision_barcode.j5

// One class serves three navigation destinations; variant selects which screen is shown.
class NavDestinationContent(
    val variant: Int,
    val navController: Z_2,
    val viewModel: AuthViewModel
) : (q_2, m_2, o_2, Int) -> Unit {

    /**
     * Fixes variant at 2, so an instance made with this constructor always takes the else branch
     * and shows g5.a.
     */
    constructor(viewModel: AuthViewModel, navController: Z_2) : this(2, navController, viewModel)

    /**
     * The composer must be an s_2: every branch casts it, and any other type throws
     * ClassCastException before anything is shown.
     */
    override fun invoke(scope: q_2, entry: m_2, composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                val composerImpl = composer as s_2
                composerImpl.W(628103527)
                val changed1: Boolean = composerImpl.i(navController)
                var rememberedValue: Any? = composerImpl.L()
                val empty: d0_2 = n_2.a
                // NavigationRoutes(navController, 0) is built only when i(navController) is true
                // or the value from L() is n_2.a. Otherwise the earlier instance is reused and
                // cast to a two-argument function.
                if (changed1 || rememberedValue === empty) {
                    rememberedValue = NavigationRoutes(navController, 0)
                    composerImpl.g0(rememberedValue)
                }
                val onCheckCode = rememberedValue as Function2<*, *, *>
                composerImpl.q(false)

                composerImpl.W(628113906)
                // This uses or, not ||, so i() is called for both viewModel and navController on
                // every pass, even when the first call already returns true.
                val changed2: Boolean = composerImpl.i(viewModel) or composerImpl.i(navController)
                var rememberedValue2: Any? = composerImpl.L()
                if (changed2 || rememberedValue2 === empty) {
                    rememberedValue2 = DashboardNavigation(0, navController, viewModel)
                    composerImpl.g0(rememberedValue2)
                }
                val onAuthAction = rememberedValue2 as Function0<*>

                // changed3 comes from androidx.room.n_2.u, given the composer, false, a number and
                // navController. Its result decides, like i() in the blocks above, whether a new
                // RouteNavigation(navController, 0) replaces the value from L().
                val changed3: Boolean = androidx.room.n_2.u(composerImpl, false, 628126670, navController)
                var rememberedValue3: Any? = composerImpl.L()
                if (changed3 || rememberedValue3 === empty) {
                    rememberedValue3 = RouteNavigation(navController, 0)
                    composerImpl.g0(rememberedValue3)
                }
                val onConsultationClick = rememberedValue3 as Function0<*>
                composerImpl.q(false)

                // The argument order matters: the two-argument NavigationRoutes callback comes
                // first, then DashboardNavigation(0) and RouteNavigation(0).
                h5.b(onCheckCode, onAuthAction, onConsultationClick, null, composerImpl, 0)
            }
            1 -> {
                val bundle: BaseBundle? = entry.c()
                // A null argument bundle or a missing key yields "" for phone and for password, so
                // j5.b always gets non-null strings.
                val phone = bundle?.getString("phone") ?: ""
                val bundle1: BaseBundle? = entry.c()
                val password = bundle1?.getString("password") ?: ""

                val composerImpl = composer as s_2
                composerImpl.W(628159971)
                val changed1: Boolean = composerImpl.i(navController)
                var rememberedValue: Any? = composerImpl.L()
                val empty: d0_2 = n_2.a
                if (changed1 || rememberedValue === empty) {
                    rememberedValue = RouteNavigation(navController, 1)
                    composerImpl.g0(rememberedValue)
                }
                val onNavigate = rememberedValue as Function0<*>
                composerImpl.q(false)

                composerImpl.W(628163282)
                val changed2: Boolean = composerImpl.i(viewModel) or composerImpl.i(navController)
                var rememberedValue2: Any? = composerImpl.L()
                if (changed2 || rememberedValue2 === empty) {
                    rememberedValue2 = DashboardNavigation(1, navController, viewModel)
                    composerImpl.g0(rememberedValue2)
                }
                val onAuthAction = rememberedValue2 as Function0<*>

                val changed3: Boolean = androidx.room.n_2.u(composerImpl, false, 628176046, navController)
                var rememberedValue3: Any? = composerImpl.L()
                if (changed3 || rememberedValue3 === empty) {
                    // This is built from the same navController as the first RouteNavigation but
                    // with code 2 instead of 1, so j5.b receives two distinct no-argument
                    // callbacks.
                    rememberedValue3 = RouteNavigation(navController, 2)
                    composerImpl.g0(rememberedValue3)
                }
                val onNavigateOther = rememberedValue3 as Function0<*>
                composerImpl.q(false)

                j5.b(phone, password, onNavigate, onAuthAction, onNavigateOther, null, composerImpl, 0)
            }
            else -> {
                // Reached for variant 2, which the two-argument constructor sets, and for any
                // value other than 0 or 1. Only DashboardNavigation(2) is built and passed to
                // g5.a.
                val composerImpl = composer as s_2
                composerImpl.W(628192225)
                val changedViewModel: Boolean = composerImpl.i(viewModel)
                val changed1: Boolean = changedViewModel or composerImpl.i(navController)
                var rememberedValue: Any? = composerImpl.L()
                if (changed1 || rememberedValue === n_2.a) {
                    rememberedValue = DashboardNavigation(2, navController, viewModel)
                    composerImpl.g0(rememberedValue)
                }
                val onAuthAction = rememberedValue as Function0<*>
                composerImpl.q(false)

                g5.a(onAuthAction, null, composerImpl, 0)
            }
        }
    }
}
