package ru.lorlavel.app.ui.auth

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** Sign-in's three steps through the app's view models, built as FactoryProvider builds them, against the backend. */
@RunWith(RobolectricTestRunner::class)
class SignInStepsTest {
    private val app = AppHarness()
    private val repository = app.component.authRepository.get()
    private val fingerprint = app.component.deviceFingerprintProvider.get()

    @After
    fun tearDown() = app.close()

    private fun signIn(phone: String, password: String): AuthViewModel = AuthViewModel(repository, fingerprint).apply {
        updatePhone(phone)
        updatePassword(password)
        signIn()
        app.waitUntil { destination.value != null || state.value.error != null }
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordIsShownAndNothingIsStored() = runBlocking {
        assertEquals("Введите телефон и пароль", signIn("9000000002", "").state.value.error)
        assertEquals("Введите телефон и пароль", signIn("90000", "ivan123").state.value.error)
        assertEquals("Неверный телефон или пароль", signIn("9000000002", "wrong").state.value.error)
        assertNull(app.component.interceptorSource.get().baseUrl)
    }

    @Test
    fun oneVenueSignsInAndHeadsForTheDashboard() {
        val event = signIn("9000000002", "ivan123").destination.value as AuthEvent.Dashboard
        assertEquals("+79000000002", event.user.phone)
        assertEquals("https://lounge.example", app.component.interceptorSource.get().baseUrl)
    }

    @Test
    fun severalVenuesAreListedAndOneIsPicked() {
        val event = signIn("9000000001", "anna123").destination.value as AuthEvent.SelectCompany
        val selection = ServerSelectionViewModel(repository, fingerprint)
        selection.loginLambda(event.phone, event.password)
        assertTrue(app.waitUntil { !selection.uiState.value.isLoadingServers })
        assertEquals(listOf("lounge.example", "bar.example"), selection.uiState.value.servers.map { it.domain })

        runBlocking { ServerLoginAction(selection, selection.uiState.value.servers.first())() }
        assertEquals("+79000000001", (selection.approvalState.value as NavigateToDashboard2).user.phone)
    }

    @Test
    fun aDeviceTheVenueChecksWaitsUntilTheOperatorApprovesIt() {
        assertEquals(AuthEvent.AuthEmptyState, signIn("9000000004", "oleg123").destination.value)
        val pending = DevicePendingViewModel(repository, fingerprint)
        runBlocking { pending.checkDeviceApproved() }
        assertFalse(pending.approvedStateFlow.value)

        app.approveDevice("bar.example")
        pending.recheck()
        assertTrue(app.waitUntil { pending.approvedStateFlow.value })
    }
}
