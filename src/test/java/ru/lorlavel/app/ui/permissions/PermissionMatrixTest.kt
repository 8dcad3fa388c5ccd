/*
 * Checks the permission matrix that PermissionsViewModel loads for whoever is signed in. matrix
 * builds a fresh view model, waits for it to finish loading and returns its state. granted turns
 * that state into the set of PermissionType entries it allows. One test signs in as three users in
 * turn and compares each granted set. It then breaks the connection and expects nothing to be
 * granted.
 */
package ru.lorlavel.app.ui.permissions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The permission matrix the app's PermissionsViewModel loads: one check per resource code. */
@RunWith(RobolectricTestRunner::class)
class PermissionMatrixTest {
    private val app = AppHarness()

    /**
     * A new view model on each call loads the matrix for the session current at that moment, so
     * calls after a re-login see the new user.
     */
    private fun matrix(): PermissionsUiState {
        val viewModel = PermissionsViewModel(app.component.authApi.get())
        assertTrue(app.waitUntil { viewModel.uiState.value.isLoaded })
        return viewModel.uiState.value
    }

    /**
     * Asks hasPermission for every enum entry, so a type missing from the loaded map counts as
     * whatever hasPermission returns for it.
     */
    private fun PermissionsUiState.granted() = PermissionType.entries.filter { hasPermission(it) }.toSet()

    @Test
    fun staffSeeTheirSectionsButNotAdministrationAndAFailedCheckDenies() {
        app.logIn()
        val staff = matrix()
        // The matrix holds exactly one entry per PermissionType.
        assertEquals(PermissionType.entries.size, staff.permissions.size)
        // The default user's expected set is every type except the six administrative or
        // hookah-specific ones listed.
        val waiter = PermissionType.entries.toSet() - setOf(PermissionType.SalaryEdit, PermissionType.HookahShelfAdmin,
            PermissionType.HookahShelfEdit, PermissionType.HookahOrders, PermissionType.StoreBalance, PermissionType.GoListEdit)
        assertEquals(waiter, staff.granted())

        // The hookah master's position adds the shelf and the supplier orders.
        app.logIn("+79000000003", "maria123")
        assertEquals(waiter + PermissionType.HookahShelfEdit + PermissionType.HookahOrders, matrix().granted())

        app.logIn("+79000000001", "anna123")
        // This account is expected to hold every type.
        assertEquals(PermissionType.entries.toSet(), matrix().granted())

        app.component.interceptorSource.get().baseUrl = "https://unknown.example"
        // With requests failing, each check is expected to deny, leaving the granted set empty.
        assertEquals(emptySet<PermissionType>(), matrix().granted())
    }
}
