/*
 * Renders the daily report form and its fields. Screen l opens the report through the model when
 * the id or date changes. It then shows a loading caption, a sent message, or a lazy list with the
 * date, a load-data button, the sorted fields, any submit error and the save and send buttons.
 * Composables a, c, e, i, j and k each draw one field, sharing the header g and the input h; each
 * reads ReportFillState maps keyed by field id. Overloads with composer arguments drop them and
 * call the composable forms.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.ui.certification.CertificationActions
import ru.lorlavel.app.ui.reports.EverydayReportFieldOrderComparator
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.reports.FieldCardContent
import ru.lorlavel.app.ui.reports.ReportContentLambdas
import ru.lorlavel.app.ui.reports.ReportFieldClickAction
import ru.lorlavel.app.ui.reports.ReportFieldItemContent
import ru.lorlavel.app.ui.reports.ReportFieldTextListener
import ru.lorlavel.app.ui.reports.ReportFieldValueSaver
import ru.lorlavel.app.ui.reports.ReportFillState
import ru.lorlavel.app.ui.reports.SaveDraftSnackbarEffect
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeColors
import androidx.compose.ui.graphics.Color

object o6 {
    /** A pager line, "[first] of [second]", with a "next" button that calls [onClick] while [enabled]. */
    @JvmStatic
    fun b(first: Int, second: Int, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The count and the button sit at opposite ends of the row.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // r5.c fills both numbers into its pattern, so 2 and 5 give "2 of 5" or its
            // counterpart.
            Text(r5.c("%d из %d", "%d of %d", first, second), color = ThemeColors.textSecondary)
            // A disabled button ignores taps, so onClick runs only while enabled is true.
            TextButton(onClick = onClick, enabled = enabled) { Text(r5.b("Дальше", "Next")) }
        }
    }

    /**
     * Lowered form: onValueChange is cast back to a string callback, and the border's a is passed
     * as the colour. A null border gives default colours, and the default mask is ignored.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(value: String, onValueChange: Any?, isNumber: Boolean, hint: String, borderColor: androidx.compose.ui.graphics.x_2?, composer: Composer, changed: Int, default: Int) =
        h(value, onValueChange as (String) -> Unit, isNumber, hint, borderColor?.a)

    /** An "api" field: its value loaded from the system for the report's day, which may be typed over. */
    @JvmStatic
    @Composable
    fun a(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel) {
        // The card spans the full width.
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // A missing value shows as an empty string, but present is true whenever the key
                // exists, even for "". Example: values {5=""} gives "" and true for field 5.
                // Edited, loading and failed come from membership in the three id sets.
                FieldCardContent(field, state.values[field.id].orEmpty(), state.values[field.id] != null, field.id in state.editedApiFieldIds,
                    field.id in state.loadingFieldIds, field.id in state.failedFieldIds, viewModel)
            }
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun a(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel, composer: Composer, changed: Int) = a(field, state, viewModel)

    /** A "custom" field: a table of name/value rows, each removable, and a button adding a row. */
    @JvmStatic
    @Composable
    fun c(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel) {
        // The header comes first, so a field with no rows still shows its name and the add button.
        g(field)
        // Rows come from customRows for this field, and a field with no entry lists none.
        state.customRows[field.id].orEmpty().forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Name edits use saver kind 0 and value edits kind 1, both bound to this field and
                // row.
                OutlinedTextField(row.name, ReportFieldValueSaver(viewModel, field, row, 0), Modifier.weight(1f), placeholder = { Text(r5.b("Название", "Name")) })
                OutlinedTextField(row.value, ReportFieldValueSaver(viewModel, field, row, 1), Modifier.weight(1f), placeholder = { Text(r5.b("Значение", "Value")) })
                // Action kind 20 deletes this row of this field.
                IconButton(onClick = CertificationActions(viewModel, field, row, 20), content = ReportContentLambdas.deleteButton)
            }
        }
        // Kind 1 adds a row to this field.
        OutlinedButton(onClick = ReportFieldClickAction(viewModel, field, 1)) { Text(r5.b("Добавить строку", "Add row")) }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun c(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel, composer: Composer, changed: Int) = c(field, state, viewModel)

    /** A "divider" field: a line with the section's name. */
    @JvmStatic
    @Composable
    fun e(field: EverydayReportField) {
        // The divider sits above the section name.
        HorizontalDivider()
        // The name uses the accent colour so a section stands apart from field headers.
        Text(field.name, color = ThemeColors.accent, fontWeight = FontWeight.SemiBold)
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun e(field: EverydayReportField, composer: Composer, changed: Int) = e(field)

    /** A field's header: its name (a required one marked with a star) and its description. */
    @JvmStatic
    @Composable
    fun g(field: EverydayReportField) {
        Column {
            // A required field gets " *": "Cash" becomes "Cash *".
            Text(if (field.isRequired) field.name + " *" else field.name, fontWeight = FontWeight.SemiBold)
            // A null or blank description draws nothing.
            field.description?.takeIf { it.isNotBlank() }?.let { Text(it, color = ThemeColors.textSecondary) }
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun g(field: EverydayReportField, composer: Composer, changed: Int) = g(field)

    /** A labelled cell of a custom row ("NAME", "VALUE"): its small caption over the input. */
    @JvmStatic
    @Composable
    fun d(label: String, value: String, placeholder: String, onChange: (String) -> Any?) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The caption is small, bold and muted, above the input.
            Text(label, color = ThemeColors.textMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            // The cell always uses a text keyboard and the default border.
            h(value, { onChange(it) }, false, placeholder)
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun d(label: String, value: String, placeholder: String, onChange: (String) -> Any?, composer: Composer, changed: Int) =
        d(label, value, placeholder, onChange)

    /** A field's input: [hint] while empty, a number keyboard for numbers, [borderColor] marking where the value came from. */
    @JvmStatic
    @Composable
    fun h(value: String, onValueChange: (String) -> Unit, isNumber: Boolean, hint: String, borderColor: Color? = null) {
        // A number keyboard only changes the keyboard; the field itself does not filter what is
        // typed. A given border colour is used both focused and unfocused, so it stays visible.
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), placeholder = { Text(hint) },
            keyboardOptions = KeyboardOptions(keyboardType = if (isNumber) KeyboardType.Number else KeyboardType.Text),
            colors = if (borderColor != null) OutlinedTextFieldDefaults.colors(focusedBorderColor = borderColor, unfocusedBorderColor = borderColor)
                else OutlinedTextFieldDefaults.colors())
    }

    /** A "file" field: its uploaded files (each removable) and a button picking a file to upload. */
    @JvmStatic
    @Composable
    fun i(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel) {
        // The context is captured here so the result callback can reach the content resolver.
        val context = LocalContext.current
        // GetContent returns null when the user cancels, and then nothing is uploaded.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // The name comes from the provider's display name column. Without one it falls
                // back to the uri's last path segment, then to "file"; use closes the cursor.
                val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
                // A type the resolver cannot tell is sent as application/octet-stream.
                viewModel.uploadFile(field, uri, name, context.contentResolver.getType(uri) ?: "application/octet-stream")
            }
        }
        g(field)
        // Files come from fileFields for this field, and a field with no entry lists none.
        state.fileFields[field.id].orEmpty().forEach { file ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Each line shows the name and humanSize with a dot between them, for example
                // "a.pdf · 2 MB".
                Text(file.name + " · " + file.humanSize, Modifier.weight(1f))
                // Action kind 21 removes this file from this field.
                IconButton(onClick = CertificationActions(viewModel, field, file, 21), content = ReportContentLambdas.deleteIconButton)
            }
        }
        when {
            // While an upload runs, the caption replaces the button, so no second pick can start.
            field.id in state.uploadingFieldIds -> Text(r5.b("Загрузка файла...", "Uploading file..."), color = ThemeColors.textSecondary)
            field.allowMultiple || state.fileFields[field.id].isNullOrEmpty() ->
                OutlinedButton(onClick = { picker.launch("*/*") }) { Text(r5.b("Загрузить файл", "Upload file")) }
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun i(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel, composer: Composer, changed: Int) = i(field, state, viewModel)

    /** A "formula" field: its value worked out from the fields it names, not typed. */
    @JvmStatic
    @Composable
    fun j(field: EverydayReportField, state: ReportFillState) {
        // The header and the value sit at opposite ends of the row.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            g(field)
            // The value is read from the state as it is, not worked out here, and a missing one
            // shows "0".
            Text(state.values[field.id] ?: "0", fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun j(field: EverydayReportField, state: ReportFillState, composer: Composer, changed: Int) = j(field, state)

    /** Any other field: typed in by hand. */
    @JvmStatic
    @Composable
    fun k(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel) {
        g(field)
        // Listener kind 2 saves edits. inputType "number" picks the number keyboard, and the
        // default value, or "—" without one, only serves as the placeholder; it is never stored.
        h(state.values[field.id].orEmpty(), ReportFieldTextListener(viewModel, field, 2), field.inputType == "number", field.defaultValue ?: "—")
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun k(field: EverydayReportField, state: ReportFillState, viewModel: EverydayReportViewModel, composer: Composer, changed: Int) = k(field, state, viewModel)

    /**
     * Filling report [reportId] for [date] (or the list's day): its fields in their order, loading
     * the system's values, saving a draft and sending it; once sent it says so.
     */
    @JvmStatic
    @Composable
    fun l(reportId: Int, date: String?, onBack: () -> Unit, viewModel: EverydayReportViewModel? = null) {
        // A passed model is used as given; without one, Hilt supplies it.
        val vm = viewModel ?: hiltViewModel<EverydayReportViewModel>()
        val uiState = vm.uiState.collectAsState()
        val snackbar = remember { SnackbarHostState() }
        // The scope ends when the screen leaves composition, which cancels a draft save still
        // running.
        val scope = rememberCoroutineScope()
        // Keyed on id and date, the report opens once for each pair and again only when one of
        // them changes.
        LaunchedEffect(reportId, date) { vm.openReport(reportId, date) }
        // The snackbar effect gets the host, the model and the state together.
        SaveDraftSnackbarEffect(snackbar, vm, uiState)
        val state = uiState.value
        // A report left from another id is ignored, so switching reports shows the loading
        // caption, not the old fields.
        val report = state.report?.takeIf { it.id == reportId }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(report?.name ?: r5.b("Отчёт", "Report")) },
                    navigationIcon = { IconButton(onClick = onBack, content = ReportContentLambdas.placeholderIcon) },
                )
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding ->
            when {
                // Without a matching report only the caption shows, even if a submit error exists.
                report == null -> s5.c(r5.b("Загрузка отчёта...", "Loading report..."), Modifier.padding(padding))
                // A successful submit replaces the whole form, so its buttons cannot send again.
                state.submitSuccess -> Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(r5.b("Отчёт отправлен", "Report sent"), fontWeight = FontWeight.SemiBold)
                    Button(onClick = onBack) { Text(r5.b("К отчётам", "Back to reports")) }
                }
                else -> LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // k5.g formats the state's date with the pattern "d MMMM yyyy".
                    item(key = "date") { Text(k5.g(state.date.toString(), "d MMMM yyyy"), color = ThemeColors.textSecondary) }
                    // The load button exists only when the report has api fields.
                    if (state.apiFields.isNotEmpty()) item(key = "load") {
                        // Each api field is expanded by id, and the button stays disabled while
                        // any of them is loading.
                        OutlinedButton(onClick = { state.apiFields.forEach { vm.expandField(it.id) } }, enabled = !state.hasLoadingApiFields()) {
                            Text(r5.b("Загрузить данные", "Load data"))
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val fields = report.fields.sortedWith(EverydayReportFieldOrderComparator() as Comparator<EverydayReportField>)
                    // The item builder gets the sorted list, so the index each row passes matches
                    // that order.
                    val field = ReportFieldItemContent(fields, vm, uiState as androidx.compose.runtime.MutableState<ReportFillState>)
                    // Rows are keyed by field id; the lazy list needs these ids to be unique.
                    fields.forEachIndexed { index, f -> item(key = f.id) { field(this, index) } }
                    // A submit error appears below the fields and above the buttons.
                    state.submitError?.let { error -> item(key = "error") { Text(error, color = ThemeColors.Danger) } }
                    item(key = "actions") {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // The draft is saved from the model's latest mutable state rather than
                            // this snapshot. Saving is off while a save or a submit runs, so two
                            // cannot overlap.
                            OutlinedButton(onClick = { scope.launch { vm.saveDraft(vm.mutableUiState.value, report) } }, modifier = Modifier.weight(1f),
                                enabled = !state.isSavingDraft && !state.isSubmitting) { Text(r5.b("Сохранить черновик", "Save draft")) }
                            // The send button follows isReadyToSubmit, and its label changes while
                            // the submit runs.
                            Button(onClick = { vm.submitReport(null) }, modifier = Modifier.weight(1f), enabled = state.isReadyToSubmit()) {
                                Text(if (state.isSubmitting) r5.b("Отправка...", "Sending...") else r5.b("Отправить", "Submit"))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lowered form: composer and changed are ignored.
     */
    @JvmStatic
    fun l(reportId: Int, date: String?, onBack: () -> Unit, viewModel: EverydayReportViewModel?, composer: Composer, changed: Int) = l(reportId, date, onBack, viewModel)

    /** A report field's card around [content] (the app's card, see s5.b). */
    @JvmStatic
    @Composable
    fun f(content: @Composable () -> Unit) = s5.b(null, 0) { content() }

    /**
     * Lowered form: the untyped content is invoked inside the same s5.b card.
     */
    @JvmStatic
    fun f(content: Any?, composer: Composer, changed: Int) = s5.b(null, 0) { androidx.compose.runtime.Composables.invoke(content, composer) }

    /** An attached file that is not an image. */
    @JvmStatic
    fun m(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.InsertDriveFile")
}
