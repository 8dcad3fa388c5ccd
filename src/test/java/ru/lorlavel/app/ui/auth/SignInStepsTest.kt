/*
 * Shows each sign-in step as a composable with a view model built from the component's repository
 * and fingerprint provider. The step's navigation callbacks only record a word in went, so a test
 * reads where the screen would go. login fills phone and password, taps the button and waits until
 * either a navigation is recorded or the view model holds an error. The first test covers messages
 * for an empty password and a wrong one. The others follow a single-venue login to the dashboard,
 * a two-venue login through venue selection, and a device that waits until the operator approves
 * it.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.g5
import com.google.android.gms.internal.mlkit_vision_barcode.h5
import com.google.android.gms.internal.mlkit_vision_barcode.j5
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** Sign-in's three screens with the app's view models (built as FactoryProvider builds them), against the backend. */
@RunWith(RobolectricTestRunner::class)
class SignInStepsTest {
    private val app = AppHarness()
    private val repository = app.component.authRepository.get()
    private val fingerprint = app.component.deviceFingerprintProvider.get()

    /** Where the screen went: "dashboard", "pending" or "select <phone> <password>". */
    private var went: String? = null

    @After
    fun tearDown() = app.close()

    /**
     * Each call builds a new view model and shows the step anew, so a second call starts from
     * empty fields; waitUntil's result is not checked, so the caller's assertions decide.
     */
    private fun login(phone: String, password: String): ComposeHost {
        val vm = AuthViewModel(repository, fingerprint)
        val host = app.show {
            h5.b({ p: String, pw: String -> went = "select $p $pw" }, { went = "dashboard" }, { went = "pending" }, vm, currentComposer, 0)
        }
        host.type("Номер телефона", phone)
        host.type("Пароль", password)
        host.click("Войти")
        host.waitUntil { went != null || vm.state.value.error != null }
        return host
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordShowsItsMessageAndNothingIsStored() {
        // The phone typed as "900 000-00-02" is shown back as "+7 900 000 00 02", so the field
        // reformats what is typed.
        assertNotNull(login("900 000-00-02", "").find("Введите телефон и пароль"))
        assertEquals("+7 900 000 00 02", app.host.root.find { it.kind == "text_field" }!!.value)
        assertNotNull(login("9000000002", "wrong").find("Неверный телефон или пароль"))
        // Neither failed attempt navigated or pointed the API at a venue.
        assertNull(went)
        assertNull(app.component.interceptorSource.get().baseUrl)
    }

    @Test
    fun oneVenueSignsInAndGoesOnToTheDashboard() {
        login("9000000002", "ivan123")
        assertEquals("dashboard", went)
        assertEquals("https://lounge.example", app.component.interceptorSource.get().baseUrl)
    }

    @Test
    fun severalVenuesAreListedAndTheOnePickedSignsIn() {
        login("9000000001", "anna123")
        // The phone was typed without a prefix; the selection callback receives it as
        // +79000000001.
        assertEquals("select +79000000001 anna123", went)
        went = null
        val selection = ServerSelectionViewModel(repository, fingerprint)
        val host = app.show {
            j5.b("+79000000001", "anna123", { went = "back" }, { went = "dashboard" }, { went = "pending" },
                selection, currentComposer, 0)
        }
        assertTrue(host.waitUntil { host.find("Бар на Садовой") != null })
        assertNotNull(host.find("Лаунж на Невском"))
        host.click("Бар на Садовой")
        assertTrue(host.waitUntil { went != null })
        // Picking the bar signs in there and points the API at it, but the device is not yet
        // approved, so the step goes to "pending".
        assertEquals("pending", went)
        assertEquals("https://bar.example", app.component.interceptorSource.get().baseUrl)
    }

    @Test
    fun aDeviceTheVenueChecksWaitsUntilTheOperatorApprovesIt() {
        login("9000000004", "oleg123")
        assertEquals("pending", went)
        went = null
        val pending = DevicePendingViewModel(repository, fingerprint)
        val host = app.show { g5.a({ went = "approved" }, pending, currentComposer, 0) }
        host.click("Проверить снова")
        // A short wait that is expected to run out: before approval, checking again navigates
        // nowhere.
        host.waitUntil(500) { went != null }
        assertNull(went)
        // The operator approves the device at the bar's domain, and the next check reports it
        // approved.
        app.approveDevice("bar.example")
        host.click("Проверить снова")
        assertTrue(host.waitUntil { went != null })
        assertEquals("approved", went)
    }
}
