/*
 * Exercises certification for a signed-in user. open hosts the list route and the test route in a
 * navigation graph, each destination with its own CertificationViewModel over the component's auth
 * API and preferences. A click in the list navigates to the test route with the form id, and
 * leaving the test pops back to the list. The first test takes a form for the user's position
 * through that graph and finds its score among the results. The other two show only the test step
 * with a view model they hold, so they can read its state. One checks that submit needs every
 * answer and that a wrong answer lowers the score; the other checks that a refused submission
 * shows its error and keeps the answers.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.data.model.CertificationForm

/** The forms of my position, a test taken and submitted, its score among the results. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    /** The list and the test routes as AppNavGraph joins them, each with its own view model. */
    private fun open() = app.open("certification") { nav ->
        val api = app.component.authApi.get()
        val preferences = app.component.preferencesStorage.get()
        composable("certification") {
            // remember keeps one view model per destination across recompositions; the two routes
            // build separate ones, so they share no state.
            k5.d({}, { id -> nav.navigate("certification/$id/test") }, remember { CertificationViewModel(api, preferences) })
        }
        composable("certification/{formId}/test", listOf(navArgument("formId") { type = NavType.IntType })) { entry ->
            l5.a(entry.arguments?.getInt("formId") ?: 0, { nav.popBackStack() }, remember { CertificationViewModel(api, preferences) })
        }
    }

    @Test
    fun aTestOfMyPositionIsTakenAndItsScoreShowsAmongTheResults() {
        app.logIn()
        val host = open()
        assertTrue(host.dump(), host.waitUntil { host.find("Стандарты сервиса") != null })
        // A form for another position is not listed for this user.
        assertNull(host.find("Кальянное дело"))
        // A form that names no position is for every position.
        assertTrue(CertificationForm(1, "", null, null, null, validUntil = null, questions = emptyList()).isForPosition(2))

        host.click("Стандарты сервиса")
        assertTrue(host.dump(), host.waitUntil { host.find("За сколько минут подать меню?") != null })
        host.click("1")
        host.click("Напиток")
        host.click("Кальян")
        // The free-text field is found as the grandparent of the question's text, so this depends
        // on how the question is laid out.
        host.find("Как вы приветствуете гостя?")!!.parent!!.parent!!.typeText("Добрый вечер, рады вас видеть")
        host.awaitIdle()
        host.click("Отправить")
        assertTrue(host.dump(), host.waitUntil { host.find("Аттестация отправлена!") != null })

        host.click("Готово")
        // Waits until the results label no longer reads "(0)", meaning the submitted result was
        // counted; the submitted form then leaves the list of forms to take.
        assertTrue(host.dump(), host.waitUntil { host.find("Результаты (0)") == null && host.find("Результаты") != null })
        assertNull(host.find("Стандарты сервиса"))
        host.click("Результаты")
        host.click("Стандарты сервиса")
        // Every answer was right, so the result shows 100% with the third question listed.
        assertTrue(host.dump(), host.find("Сдано · 100%") != null && host.find("3. Как вы приветствуете гостя?") != null)
    }

    @Test
    fun submitWaitsForEveryAnswerAndAWrongOneLowersTheScore() {
        app.logIn()
        val vm = CertificationViewModel(app.component.authApi.get(), app.component.preferencesStorage.get())
        assertTrue(app.waitUntil { !vm.listState.value.isLoading })
        val form = vm.listState.value.forms.single { it.title == "Техника безопасности" }
        val host = app.show { l5.a(form.id, {}, vm) }
        assertTrue(host.dump(), host.waitUntil { host.find("У бара") != null })

        host.click("У бара")
        // Clicking submit throws while one question is still unanswered.
        assertTrue(runCatching { host.click("Отправить") }.isFailure)
        host.click("103")
        host.click("Отправить")
        assertTrue(host.dump(), host.waitUntil { vm.formState.value.isSubmitted })
        // With one of the two answers wrong, the score comes back as 50.0, and the form counts as
        // completed in the list state.
        assertEquals(50.0, vm.formState.value.result?.score)
        assertTrue(vm.listState.value.completedFormIds.contains(form.id))
    }

    @Test
    fun aRefusedSubmissionShowsItsErrorAndKeepsTheAnswers() {
        app.logIn("+79000000003", "maria123")
        val vm = CertificationViewModel(app.component.authApi.get(), app.component.preferencesStorage.get())
        assertTrue(app.waitUntil { !vm.listState.value.isLoading })
        val form = vm.listState.value.forms.single { it.title == "Кальянное дело" }
        val host = app.show { l5.a(form.id, {}, vm) }
        assertTrue(host.dump(), host.waitUntil { vm.formState.value.form == form })
        // The answers are set in the view model's state directly instead of through the screen.
        vm.uiState.value = vm.uiState.value.copy(answers = mapOf(1 to "1"))
        // The submission job is run for a copy of the form with an id the server does not know, so
        // it is refused with 404.
        vm.viewModelScope.launch(block = SubmitCertificationJob(vm, vm.uiState.value, form.copy(id = 999), {}, null))
        assertTrue(host.dump(), host.waitUntil { host.find("404") != null })
        // After the refusal the answers stay as they were, and the form is neither submitted nor
        // still submitting.
        assertEquals(mapOf(1 to "1"), vm.formState.value.answers)
        assertTrue(!vm.formState.value.isSubmitted && !vm.formState.value.isSubmitting)
    }
}
