/*
 * Draws the profile destination by passing the user, onLogout, a back action and two Hilt-provided
 * profile view models to n6.b, together with the composer.
 */
package ru.lorlavel.app

import androidx.compose.animation.q_2
import androidx.compose.runtime.o_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.Z_2
import androidx.navigation.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.n6
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.profile.ProfileViewModel
import ru.lorlavel.app.ui.profile.ProfileViewModel2

/** The "profile" destination: the signed-in [user]'s profile, whose sign-out calls [onLogout]. */
class NavComposeContent(
    private val user: User?,
    private val onLogout: c4.a_2,
    private val navController: Z_2,
) : (q_2, m_2, o_2, Int) -> Unit {
    override fun invoke(scope: q_2, entry: m_2, composer: o_2, changed: Int) {
        // When no user is signed in, the destination draws nothing.
        val user = user ?: return
        // The back action pops one entry off navController's back stack.
        n6.b(user, onLogout, { navController.popBackStack() }, hiltViewModel<ProfileViewModel2>(), hiltViewModel<ProfileViewModel>(),
            composer, 0)
    }
}
