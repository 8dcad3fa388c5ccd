/*
 * Renders the certification section from a CertificationViewModel: d shows two tabs, the forms to
 * take and the user's results, and opens a picked result in full on the same screen. Form cards
 * (e) call onOpen with the form id. Result rows (f) instead set a remembered selection that d
 * checks before anything else, so the top bar's back button first clears it and only then calls
 * onBack. g formats ISO dates for those rows, and a draws one question of a result with the given
 * answer. The overloads that take a Composer and an int ignore both and forward to the composable
 * versions, wrapping or casting their function arguments.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import ru.lorlavel.app.data.model.CertificationAnswerDetail
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationQuestion
import ru.lorlavel.app.data.model.CertificationResult
import ru.lorlavel.app.ui.certification.CertificationResultLazyContent
import ru.lorlavel.app.ui.certification.CertificationFormContent
import ru.lorlavel.app.ui.certification.CertificationUiState
import ru.lorlavel.app.ui.certification.CertificationViewModel

/** The certification list (route "certification"): the forms to take and the user's results. */
object k5 {
    /** The cached Filled.CheckBoxOutlineBlank icon (CertificationContent2 builds it once). */
    @JvmField
    var a: ImageVector? = null

    /**
     * An ISO date or date-time in the given pattern, the app locale and the venue's time zone:
     * "2025-03-01" with "d MMMM yyyy" gives "1 марта 2025", a sync time with "d MMM HH:mm" gives
     * "1 мар. 12:30". Null gives "", and a value that is not a date is shown as it came.
     */
    @JvmStatic
    fun g(date: String?, pattern: String): String {
        // A null date gives an empty string before any parsing is tried.
        if (date == null) return ""
        // A parse that returns null and one that throws both fall back to the input as it came,
        // untrimmed, so "soon" stays "soon"; only a parsed value is reformatted with the pattern.
        return runCatching { TaskTimeUtils.parseZoned(date.trim())?.format(TaskTimeUtils.dateFormatter(pattern)) }
            .getOrNull() ?: date
    }

    /** One question of a result with the user's answer ([number] counts from 1) and its mark and comment. */
    @JvmStatic
    @Composable
    fun a(number: Int, question: CertificationQuestion, answer: CertificationAnswerDetail?) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The number is printed as given, so callers count from 1: 3 gives "3. " before
                // the question text.
                Text("$number. " + question.question, fontWeight = FontWeight.Medium)
                // A missing answer shows only a muted note, with no mark and no comment.
                if (answer == null) {
                    Text(r5.b("Нет ответа", "No answer"), color = ThemeColors.textSecondary)
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        // isCorrect is nullable. True shows the CheckCircle icon from l5.d, false
                        // shows a red label, and null shows neither mark, just the answer.
                        when (answer.isCorrect) {
                            true -> Icon(l5.d(), r5.b("Верно", "Correct"), tint = ThemeColors.success)
                            false -> Text(r5.b("Неверно", "Incorrect"), color = ThemeColors.danger)
                            null -> {}
                        }
                        // The shown text comes from getDecodedAnswer on the detail.
                        Text(answer.getDecodedAnswer())
                    }
                    // A null comment adds nothing, while any non-null comment, even an empty one,
                    // gets its own line.
                    answer.comment?.let { Text(it, color = ThemeColors.textSecondary) }
                }
            }
        }
    }

    /**
     * The composer and changed arguments are unused; the call forwards to a.
     */
    @JvmStatic
    fun a(number: Int, question: CertificationQuestion, answer: CertificationAnswerDetail?, composer: Composer, changed: Int) = a(number, question, answer)

    /** An info card with an action: icon, title, text and a trailing [extra] label. */
    @JvmStatic
    @Composable
    fun b(icon: ImageVector, title: String, text: String, extra: String, onClick: () -> Unit) {
        // The click covers the whole card, not only the trailing label.
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, tint = ThemeColors.accent)
                // weight(1f) gives the title and text the spare width, which keeps the extra label
                // at the end of the row.
                Column(Modifier.weight(1f)) {
                    Text(title, fontWeight = FontWeight.SemiBold)
                    Text(text, color = ThemeColors.textSecondary)
                }
                Text(extra, color = ThemeColors.accent)
            }
        }
    }

    /**
     * The icon is cast to ImageVector and onClick is wrapped in a lambda; composer and changed are
     * unused.
     */
    @JvmStatic
    fun b(icon: androidx.compose.ui.graphics.vector.f, title: String, text: String, extra: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        b(icon as ImageVector, title, text, extra) { onClick() }

    /** The last result as a card: the form, the date and the score or the review status. */
    @JvmStatic
    fun c(result: CertificationResult, onClick: Function0<*>, composer: Composer, changed: Int) {
        // This is the same Card around f that the results tab draws for each row.
        Card(Modifier.fillMaxWidth()) { f(result) { onClick() } }
    }

    /** The certification screen: tabs of the available forms and of the results, a result opened in full. */
    @JvmStatic
    @Composable
    fun d(onBack: () -> Unit, onOpen: (Int) -> Unit, viewModel: CertificationViewModel? = null) {
        // A passed view model is used first; otherwise Hilt provides one.
        val vm = viewModel ?: hiltViewModel<CertificationViewModel>()
        @Suppress("UNCHECKED_CAST")
        val state = vm.listState.collectAsState() as MutableState<CertificationUiState>
        // Index 0 is the Available tab and 1 is the Results tab, matching the label indexes below;
        // the screen starts on Available.
        val tab = remember { mutableIntStateOf(0) }
        // Holds the result opened in full, and null shows the tabs. It is only remembered, so it
        // is not kept if the activity is recreated.
        val selected = remember { mutableStateOf<Any?>(null) }
        // Cast back from Any? on each recomposition; only results are ever stored in it.
        val opened = selected.value as CertificationResult?
        // Back from a test the list loads again (the view model's start loads it the first time).
        LaunchedEffect(vm) { if (!vm.listState.value.isLoading) vm.refresh() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(if (opened == null) r5.b("Аттестация", "Certification") else opened.form.title) },
                    navigationIcon = {
                        IconButton(onClick = { if (opened != null) selected.value = null else onBack() }) { Icon(z0_2.e(), r5.b("Назад", "Back")) }
                    },
                    actions = { TextButton(onClick = { vm.refresh() }) { Text(r5.b("Обновить", "Refresh")) } },
                )
            },
        ) { padding ->
            val ui = state.value
            val modifier = Modifier.fillMaxSize().padding(padding)
            // An opened result is checked first, so it stays in view while a refresh runs.
            when {
                opened != null -> LazyColumn(modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The result's id is passed as a Long together with the result, plus true only
                    // when its status is "checked"; the built content is then applied to this
                    // LazyListScope.
                    CertificationResultLazyContent(opened.id.toLong(), opened, opened.status == "checked")(this)
                }
                // The loading text replaces the tabs only when both lists are empty, so a refresh
                // keeps lists that are already shown.
                ui.isLoading && ui.forms.isEmpty() && ui.results.isEmpty() ->
                    Box(modifier, contentAlignment = Alignment.Center) { Text(r5.b("Загрузка...", "Loading...")) }
                else -> Column(modifier) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        // Each label pairs a pattern with the size of its list, so three forms
                        // give "Available (%d)" with 3.
                        listOf(r5.c("Доступные (%d)", "Available (%d)", ui.forms.size), r5.c("Результаты (%d)", "Results (%d)", ui.results.size))
                            .forEachIndexed { index, label ->
                                TextButton(onClick = { tab.intValue = index }, modifier = Modifier.weight(1f)) {
                                    // The active tab's label is drawn in the accent colour and the
                                    // other one muted.
                                    Text(label, color = if (tab.intValue == index) ThemeColors.accent else ThemeColors.textSecondary)
                                }
                            }
                    }
                    // An error shows above the list without hiding what was already loaded.
                    ui.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = ThemeColors.danger) }
                    // Emptiness follows the active tab only: with forms but no results, the
                    // Results tab shows its empty message.
                    val empty = if (tab.intValue == 0) ui.forms.isEmpty() else ui.results.isEmpty()
                    if (empty) {
                        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                            Text(if (tab.intValue == 0) r5.b("Нет доступных аттестаций", "No certifications available") else r5.b("Пока нет результатов", "No results yet"),
                                color = ThemeColors.textSecondary)
                        }
                    } else {
                        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            if (tab.intValue == 0) {
                                // Forms are keyed by id, which must be unique within the list; a
                                // tap passes the form's id to onOpen to start its test.
                                items(ui.forms.size, { ui.forms[it].id }) { index -> e(ui.forms[index]) { onOpen(ui.forms[index].id) } }
                            } else {
                                // Tapping a result stores it in selected, which opens it above
                                // instead of navigating away.
                                items(ui.results.size, { ui.results[it].id }) { index -> Card(Modifier.fillMaxWidth()) { f(ui.results[index]) { selected.value = ui.results[index] } } }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onOpen is cast to a function of Int so the id reaches it; composer and changed are unused.
     */
    @JvmStatic
    fun d(onBack: Function0<*>, onOpen: Function1<*, *>, viewModel: CertificationViewModel?, composer: Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST") d({ onBack() }, { (onOpen as (Int) -> Any?)(it) }, viewModel)

    /** A form to take as a card; a tap starts its test. */
    @JvmStatic
    @Composable
    fun e(form: CertificationForm, onStart: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onStart)) {
            // CertificationFormContent is built here with 0 and invoked, whereas the test header
            // in l5 builds it with 1.
            Box(Modifier.padding(14.dp)) { CertificationFormContent(form, 0)() }
        }
    }

    /**
     * The composer and changed arguments are unused; onStart is wrapped and the call forwards to
     * e.
     */
    @JvmStatic
    fun e(form: CertificationForm, onStart: Function0<*>, composer: Composer, changed: Int) = e(form) { onStart() }

    /** A result row: the form, the date and the score (passed at 85%), or that it waits for review. */
    @JvmStatic
    @Composable
    fun f(result: CertificationResult, onClick: () -> Unit) {
        // clickable comes before padding, so the padded margin is part of the touch area.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(result.form.title, fontWeight = FontWeight.SemiBold)
            // createdAt goes through g, so a date such as "2025-03-01" is shown in full and an
            // unparsable value is shown as it came.
            Text(g(result.createdAt, "d MMMM yyyy"), color = ThemeColors.textSecondary)
            // Only the exact status "checked" shows a score; any other status, including null,
            // shows Under review.
            if (result.status == "checked") {
                // A null score is shown as 0, and other scores are rounded to a whole percent:
                // 87.6 gives "88%".
                val score = "%.0f%%".format(result.score ?: 0.0)
                // Pass or fail comes from isPassed rather than being worked out from the score
                // here, and it also sets the colour.
                Text(if (result.isPassed) r5.c("Сдано · %s", "Passed · %s", score) else r5.c("Не сдано · %s", "Failed · %s", score),
                    color = if (result.isPassed) ThemeColors.success else ThemeColors.danger)
            } else {
                Text(r5.b("На проверке", "Under review"), color = ThemeColors.warning)
            }
        }
    }

    /**
     * The composer and changed arguments are unused; onClick is wrapped and the call forwards to
     * f.
     */
    @JvmStatic
    fun f(result: CertificationResult, onClick: Function0<*>, composer: Composer, changed: Int) = f(result) { onClick() }
}
