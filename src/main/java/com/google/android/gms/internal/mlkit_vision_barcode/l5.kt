/*
 * Runs one certification test from the formState of CertificationViewModel. a loads the form for
 * formId, then shows a not-found message, a loading text, or the questions with Cancel and Submit;
 * after submission it shows a success item whose Done calls onBack. Each question card (c) hands
 * the question, the state and the view model to CertificationContent2, and b draws a single option
 * row. actions reads the answers map in the same state to decide whether Submit is enabled, and
 * Submit starts SubmitCertificationJob in the view model's scope.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationQuestion
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.ui.certification.SubmitCertificationJob
import ru.lorlavel.app.ui.certification.CertificationContent2
import screens.SubmitButtonContent
import ru.lorlavel.app.ui.certification.CertificationFormLoader
import ru.lorlavel.app.ui.certification.CertificationFormContent
import ru.lorlavel.app.ui.certification.CertificationItemContentLambda
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import ru.lorlavel.app.ui.certification.CertificationSuccessContent
import ru.lorlavel.app.ui.certification.CertificationTestState
import ru.lorlavel.app.ui.certification.CertificationViewModel

/** The certification test (route "certification/{formId}/test"): its questions, the answers and their submission. */
object l5 {
    /**
     * The test of the form [formId]: its header, a card per question and Cancel / Submit (Submit
     * waits for every answer); after the submission, the confirmation whose Done leaves.
     */
    @JvmStatic
    @Composable
    fun a(formId: Int, onBack: () -> Unit, viewModel: CertificationViewModel? = null) {
        // A passed view model is used first; otherwise Hilt provides one.
        val vm = viewModel ?: hiltViewModel<CertificationViewModel>()
        @Suppress("UNCHECKED_CAST")
        val state = vm.formState.collectAsState() as MutableState<CertificationTestState>
        // The effect is keyed on formId, so the load runs again when the id changes and is
        // cancelled if the screen leaves composition first.
        LaunchedEffect(formId) { CertificationFormLoader(vm, formId)(this) }
        val form = state.value.form
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(form?.title ?: r5.b("Аттестация", "Certification")) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(z0_2.e(), r5.b("Назад", "Back")) } },
                )
            },
        ) { padding ->
            val modifier = Modifier.fillMaxSize().padding(padding)
            // notFound is checked first, so it takes priority over any form still held in state.
            when {
                state.value.notFound -> Box(modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                    Text(r5.b("Аттестация не найдена или уже пройдена", "Certification not found or already taken"), color = ThemeColors.textSecondary)
                }
                // A form held for a different id shows Loading until this id's form arrives, so
                // the questions of a previous test never appear under this id.
                form == null || form.id != formId -> Box(modifier, contentAlignment = Alignment.Center) { Text(r5.b("Загрузка...", "Loading...")) }
                else -> LazyColumn(modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    item(key = "header") { CertificationFormContent(form, 1)() }
                    // Once the test is submitted, the questions, the error and the buttons are
                    // replaced by the success item.
                    if (state.value.isSubmitted) {
                        item(key = "success") { CertificationSuccessContent(onBack) }
                    } else {
                        val questions = form.questions
                        // Questions are keyed by id, and each item runs
                        // CertificationItemContentLambda with the list, the view model, the state
                        // and its index.
                        items(questions.size, { questions[it].id }) { CertificationItemContentLambda(questions, vm, state)(this, it) }
                        // The submit error sits after the questions, just above the buttons.
                        state.value.submitError?.let { error -> item(key = "error") { CertificationLabelRenderer(error, 0)(this, currentComposer, 0) } }
                        // The buttons are the last item, so they scroll together with the
                        // questions.
                        item(key = "actions") { actions(state, form, vm, onBack) }
                    }
                }
            }
        }
    }

    /**
     * The composer and changed arguments are unused; onBack is wrapped and the call forwards to a.
     */
    @JvmStatic
    fun a(formId: Int, onBack: Function0<*>, viewModel: CertificationViewModel?, composer: Composer, changed: Int) = a(formId, { onBack() }, viewModel)

    /** An answer option: its radio or check box icon and text; a tap picks it. */
    @JvmStatic
    fun b(changed: Int, composer: Composer, icon: androidx.compose.ui.graphics.vector.f, onClick: () -> Unit, text: String, selected: Boolean) {
        // The whole row is the touch target, padded 6dp above and below.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only the tint marks the choice: accent when selected, muted otherwise.
            Icon(icon, null, Modifier.size(20.dp), tint = if (selected) ThemeColors.accent else ThemeColors.textSecondary)
            Text(text)
        }
    }

    /**
     * A question of the test as a card: its number and text, and its options (one to pick, or
     * several to tick) or a text field (CertificationContent2 draws them); each answer goes
     * straight into the test's state.
     */
    @JvmStatic
    @Composable
    fun c(number: Int, question: CertificationQuestion, state: CertificationTestState, viewModel: CertificationViewModel) {
        // The card only frames CertificationContent2, which is built for this question and invoked
        // with the current composer.
        Card(Modifier.fillMaxWidth()) { CertificationContent2(question, state, viewModel, number)(currentComposer, 0) }
    }

    /**
     * The composer and changed arguments are unused; the call forwards to c.
     */
    @JvmStatic
    fun c(number: Int, question: CertificationQuestion, state: CertificationTestState, viewModel: CertificationViewModel, composer: Composer, changed: Int) =
        c(number, question, state, viewModel)

    /**
     * Cancel and Submit. Submit waits for every question's answer (a non-blank text or a non-empty
     * list) and is off while the answers are being sent.
     */
    @Composable
    internal fun actions(uiState: MutableState<CertificationTestState>, form: CertificationForm, viewModel: CertificationViewModel, onBack: () -> Unit) {
        // The state is read once per recomposition, so the check below works on a single snapshot.
        val state = uiState.value
        // An answer counts only when it is a non-blank String or a non-empty List; a missing entry
        // or any other type keeps Submit off. For questions 1 and 2 with answers {1: "yes", 2:
        // []}, Submit stays disabled, while a form with no questions passes all().
        val canSubmit = form.questions.all { question ->
            when (val answer = state.answers[question.id]) {
                is String -> answer.isNotBlank()
                is List<*> -> answer.isNotEmpty()
                else -> false
            }
        } && !state.isSubmitting
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Cancel leaves through onBack, the same way as the top bar's back button.
            OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f)) { Text(r5.b("Отмена", "Cancel")) }
            // Because the job is launched in viewModelScope, it is not cancelled when this
            // composable leaves composition.
            Button(
                onClick = { viewModel.viewModelScope.launch(block = SubmitCertificationJob(viewModel, viewModel.uiState.value, form, {}, null)) },
                modifier = Modifier.weight(1f),
                enabled = canSubmit,
            ) { SubmitButtonContent(uiState) }
        }
    }

    /** The ticked circle: a checklist item done. */
    @JvmStatic
    fun d(): ImageVector = materialIcon("Filled.CheckCircle")
}
