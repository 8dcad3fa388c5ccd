/*
 * Holds two pieces of state as state flows: the daily reports list (reports, submissions, chosen
 * day, error) and the report being filled (values, table rows, files, and per-field loading,
 * upload and failure sets). Loading, opening, uploading, saving and submitting run in
 * viewModelScope, mostly through objects that get this view model and are invoked at once. Every
 * edit goes through updateFieldValue, which recomputes all formula fields before it publishes the
 * new values. buildFieldValues turns the fill state into one value per field that is not a
 * divider. Formulas are evaluated by a small tokenizer and a two-stack operator-precedence
 * evaluator.
 */
package ru.lorlavel.app.ui.reports

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import com.google.gson.Gson
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ru.lorlavel.app.R
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.ReportFieldValue
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/** The reports list and the filling of a report share one view model; the lowered list names it so. */
typealias ReportsViewModel = EverydayReportViewModel

class EverydayReportViewModel(
    internal val apiService: AppApiService,
    internal val context: Context
) : ViewModel() {

    /**
     * The list starts in a loading state, with yesterday in TaskTimeUtils' time zone as its day;
     * the load started in init fills it.
     */
    private val _filters = MutableStateFlow(
        ReportsUiState(
            isLoading = true,
            reports = emptyList(),
            submissions = emptyList(),
            selectedDate = LocalDate.now(TaskTimeUtils.getTimeZone()).minusDays(1),
            error = null
        )
    )
    val filters: StateFlow<ReportsUiState> = _filters.asStateFlow()
    /**
     * Internal writable view of the list state, so code in the same module can write it while
     * outside code sees only filters.
     */
    internal val mutableFilters: MutableStateFlow<ReportsUiState> get() = _filters

    private val _uiState = MutableStateFlow(ReportFillState())
    val uiState: StateFlow<ReportFillState> = _uiState.asStateFlow()
    /**
     * Internal writable view of the fill state, the counterpart of mutableFilters for uiState.
     */
    @JvmField internal val mutableUiState: MutableStateFlow<ReportFillState> = _uiState

    /** True until the list's first start, whose data this view model's own load brings; each later start (a return to the list) reloads it. */
    internal val firstStart = Ref.BooleanRef().apply { element = true }

    init {
        // Loading starts as soon as the view model is built, so the list needs no explicit first
        // call.
        loadReport()
    }

    /** Loads my reports and their submissions; with no report to fill, the list says so. */
    fun loadReport() {
        viewModelScope.launch {
            try {
                // The check below reads the reports only after refreshReports has returned.
                refreshReports()
                val report = _filters.value.reports.firstOrNull()
                // An empty list is shown as the empty-report message in error, not as a failure.
                if (report == null) {
                    _filters.value = _filters.value.copy(
                        error = context.getString(R.string.report_fill_empty)
                    )
                    return@launch
                }
            } catch (e: Throwable) {
                // Any failure ends loading and shows a message; ApiErrorFormatter gets the error
                // together with a fallback text that embeds e.message.
                _filters.value = _filters.value.copy(
                    isLoading = false,
                    error = ApiErrorFormatter.messageOrFallback(
                        e,
                        context.getString(R.string.error_with_message, e.message)
                    )
                )
            }
        }
    }

    /** Reloads the reports and their submissions (the list screen does each time it is shown again). */
    fun refresh() = loadReport()

    /** Opens report [reportId] for [date] (an ISO date; another or none keeps the selected day). */
    fun openReport(reportId: Int, date: String?) {
        // The coroutine object is invoked with this launch's scope, so its work is cancelled with
        // the view model.
        viewModelScope.launch { LoadReportDateCoroutine(this@EverydayReportViewModel, reportId, date)(this) }
    }

    fun selectDate(date: LocalDate) {
        _filters.value = _filters.value.copy(selectedDate = date)
    }

    /** The list's day under the name the lowered report list sets it by. */
    fun setSelectedDate(date: LocalDate) = selectDate(date)

    /** Loads the reports again (the list's retry). */
    fun load() = loadReport()

    fun expandField(fieldId: Int) {
        val state = _uiState.value
        val report = state.report ?: return
        // A field that is already loading is not requested twice, so a second tap while it loads
        // does nothing.
        if (fieldId in state.loadingFieldIds) return

        // Marking the field as loading and clearing an earlier failure before the launch makes the
        // guard above hold for the request in flight.
        _uiState.value = state.copy(
            loadingFieldIds = state.loadingFieldIds + fieldId,
            failedFieldIds = state.failedFieldIds - fieldId
        )

        viewModelScope.launch { loadReportFieldSuspend(fieldId, report) }
    }

    /** Loads an api field's value from the system again. */
    fun load(field: EverydayReportField) = expandField(field.id)

    /** A value typed into [field]: an api field's own value then counts as edited. */
    fun onFieldValueChange(field: EverydayReportField, value: String) =
        updateFieldValue(field.id, value, isTextChange = field.fieldType == "api")

    /** Uploads the file at [uri] into [field]; the field shows the upload until it ends. */
    fun uploadFile(field: EverydayReportField, uri: android.net.Uri, fileName: String, mimeType: String) {
        // The field is marked as uploading and any old submit error is cleared before the upload
        // starts; showValidationError removes that mark again.
        _uiState.value = _uiState.value.copy(uploadingFieldIds = _uiState.value.uploadingFieldIds + field.id, submitError = null)
        viewModelScope.launch { UploadReportFileAction(field, fileName, mimeType, this@EverydayReportViewModel, uri)(this) }
    }

    /**
     * Suspends until the SaveDraftJob, built from this state and report, finishes.
     */
    suspend fun saveDraft(state: ReportFillState, report: EverydayReport) = SaveDraftJob(this, state, report)()

    fun updateFieldValue(fieldId: Int, value: String, isTextChange: Boolean) {
        val state = _uiState.value
        // Without an open report there is nothing to compute formulas against, so the edit is
        // ignored.
        val report = state.report ?: return
        val newValues = state.values.toMutableMap()
        newValues[fieldId] = value
        // Formulas are recomputed on the copied map before publishing, so a single state update
        // carries both the edit and every formula that depends on it.
        recalculateFormulas(report, newValues)
        _uiState.value = state.copy(
            values = newValues,
            editedApiFieldIds = if (isTextChange) state.editedApiFieldIds + fieldId else state.editedApiFieldIds
        )
    }

    fun updateTableRow(fieldId: Int, rowId: String, name: String, value: String) {
        val state = _uiState.value
        // Rows are kept per field. A field with no rows yet gets an empty list, and a rowId that
        // matches no row leaves the rows unchanged.
        val rows = state.customRows[fieldId] ?: emptyList()
        val newRows = rows.map { row ->
            if (row.id == rowId) row.copy(name = name, value = value) else row
        }
        _uiState.value = state.copy(
            customRows = state.customRows + (fieldId to newRows)
        )
    }

    fun buildFieldValues(state: ReportFillState, report: EverydayReport): List<ReportFieldValue> {
        // Each field that is not a divider yields exactly one value, in report order.
        return report.fields
            .filterNot { it.fieldType == "divider" }
            .map { field ->
                when {
                    // Custom table rows whose name and value are both empty are dropped; for
                    // example, rows (a,1) and ("","") serialize to [{"name":"a","value":"1"}].
                    field.fieldType == "custom" -> {
                        val rows = state.customRows[field.id].orEmpty()
                            .filter { it.name.isNotEmpty() || it.value.isNotEmpty() }
                        // If serialization throws, the field sends an empty JSON array instead of
                        // failing the whole list.
                        val json = runCatching {
                            Gson().toJson(rows.map { mapOf("name" to it.name, "value" to it.value) })
                        }.getOrDefault("[]")
                        ReportFieldValue(fieldId = field.id, value = json, isManual = true)
                    }
                    field.fieldType == "file" -> {
                        // The field's file list is sent as JSON, or as [] when it has no files or
                        // serialization throws.
                        val files = state.fileFields[field.id].orEmpty()
                        val json = runCatching { Gson().toJson(files) }.getOrDefault("[]")
                        ReportFieldValue(fieldId = field.id, value = json, isManual = true)
                    }
                    else -> {
                        // Manual fields always count as manual. Fields of any other type count as
                        // manual only when their id is in editedApiFieldIds, so formula fields
                        // normally send false.
                        val apiEdited = field.fieldType == "manual" || field.id in state.editedApiFieldIds
                        ReportFieldValue(
                            fieldId = field.id,
                            value = state.values[field.id].orEmpty(),
                            isManual = apiEdited
                        )
                    }
                }
            }
    }

    fun showValidationError(fieldId: Int, message: String?) {
        val state = _uiState.value
        // A failed upload shows its message as the submit error, marks the field as failed and
        // ends its uploading state, all in one update.
        _uiState.value = state.copy(
            submitError = message,
            failedUploadFieldIds = state.failedUploadFieldIds + fieldId,
            uploadingFieldIds = state.uploadingFieldIds - fieldId
        )
    }

    fun submitReport(onSuccess: (() -> Unit)?) {
        val state = _uiState.value
        val report = state.report ?: return
        // Nothing is launched when no report is open or when isReadyToSubmit is false.
        if (!state.isReadyToSubmit()) return

        // The job gets the state read above, so edits made after the tap are not part of this
        // submission; onSuccess may be null.
        viewModelScope.launch { SubmitReportJob(this@EverydayReportViewModel, state, report) { onSuccess?.invoke() }() }
    }

    /** Submits as [submitReport] does; [onSuccess] is a lowered callback (the confirm dialog's). */
    fun submitReport(onSuccess: c4.a_2) = submitReport { onSuccess.a(); Unit }

    // Applies the topmost operator to the two topmost operands; division by zero gives 0
    private fun applyTopOperator(operands: ArrayDeque<Double>, operators: ArrayDeque<Char>) {
        if (operators.isEmpty()) return
        // An operator without two operands is dropped so the evaluation loops always end
        if (operands.size < 2) {
            operators.removeLast()
            return
        }
        // The right operand is popped first: with 8 then 2 on the stack and '/', this gives 8/2 =
        // 4, not 2/8.
        val b = operands.removeLast()
        val a = operands.removeLast()
        val op = operators.removeLast()
        val result = when (op) {
            '+' -> a + b
            '-' -> a - b
            '*' -> a * b
            '/' -> if (b != 0.0) a / b else 0.0
            else -> return
        }
        operands.addLast(result)
    }

    // Evaluates every formula field with the current values; invalid formulas give "0"
    internal fun recalculateFormulas(report: EverydayReport, values: MutableMap<Int, String>) {
        val fields = report.fields
        fields.filter { it.fieldType == "formula" }.forEach { formField ->
            val expr = formField.formulaExpression?.takeIf { it.isNotBlank() } ?: run {
                values[formField.id] = "0"
                return@forEach
            }
            var evalExpr = expr
            // Placeholders field1, field2, ... refer to formulaFieldNames by position
            formField.formulaFieldNames.forEachIndexed { index, fieldName ->
                val f = fields.find { it.name == fieldName }
                // A name with no matching field, a missing value, or text that is not a number
                // each counts as 0.
                val num = f?.let { values[it.id]?.toDoubleOrNull() } ?: 0.0
                // Negative values are written as (0-x) since the tokenizer has no unary minus
                val plain = if (num.isFinite()) BigDecimal.valueOf(num).toPlainString() else num.toString()
                // For example, -3.0 becomes (0-3.0), so 2*field1 reads 2*(0-3.0) and gives -6.
                val numText = if (num < 0) "(0$plain)" else plain
                // The lookahead stops field1 from matching inside field12, so the shorter name
                // never corrupts the longer one.
                evalExpr = evalExpr.replace(Regex("field${index + 1}(?![0-9])"), numText)
            }
            // Spaces are removed because the tokenizer rejects any character other than digits,
            // dots, operators and parentheses.
            evalExpr = evalExpr.replace(" ", "")

            fun tokenize(expr: String): List<String>? {
                val tokens = mutableListOf<String>()
                var i = 0
                while (i < expr.length) {
                    val c = expr[i]
                    when {
                        c.isDigit() || c == '.' -> {
                            var j = i + 1
                            // A run of digits and dots forms one token, so 1.2.3 passes here but
                            // fails as a number below, and the result becomes "0".
                            while (j < expr.length && (expr[j].isDigit() || expr[j] == '.')) j++
                            tokens.add(expr.substring(i, j)); i = j
                        }
                        c in "+-*/()" -> { tokens.add(c.toString()); i++ }
                        else -> return null
                    }
                }
                return tokens
            }

            // Any other character gives "0"; for example, a placeholder such as field9 beyond the
            // list of names is left as letters.
            val tokens = tokenize(evalExpr) ?: run {
                values[formField.id] = "0"
                return@forEach
            }
            // Shunting-yard evaluation with * and / binding tighter than + and -
            val operands = ArrayDeque<Double>()
            val operators = ArrayDeque<Char>()

            for (tok in tokens) {
                when {
                    tok.toDoubleOrNull() != null -> operands.addLast(tok.toDouble())
                    tok == "(" -> operators.addLast('(')
                    tok == ")" -> {
                        // A closing parenthesis applies operators back to its opening one. If
                        // there is no opening one on the stack, the parenthesis is unmatched and
                        // the formula gives "0".
                        while (operators.isNotEmpty() && operators.last() != '(') applyTopOperator(operands, operators)
                        if (operators.isNotEmpty() && operators.last() == '(') operators.removeLast()
                        else {
                            values[formField.id] = "0"
                            return@forEach
                        }
                    }
                    tok.length == 1 && tok[0] in "+-*/" -> {
                        val op = tok[0]
                        fun prec1(c: Char) = if (c == '+' || c == '-') 1 else 2
                        while (operators.isNotEmpty() && operators.last() != '(') {
                            // Operators of equal or higher precedence are applied first, which
                            // makes - and / left-associative: 8-3-2 gives (8-3)-2 = 3.
                            if (prec1(operators.last()) < prec1(op)) break
                            applyTopOperator(operands, operators)
                        }
                        operators.addLast(op)
                    }
                    else -> {
                        values[formField.id] = "0"
                        return@forEach
                    }
                }
            }
            // The remaining operators are applied once the tokens run out; applyTopOperator pops
            // one operator on each call, so this loop ends.
            while (operators.isNotEmpty()) applyTopOperator(operands, operators)
            // An empty operand stack gives 0, for example when the formula "+" has its lone
            // operator dropped.
            val resultNum = operands.lastOrNull() ?: 0.0
            // Rounds to two decimals: 10/3 times 100 is 333.33..., which rounds to 333, giving
            // 3.33.
            val rounded = Math.round(resultNum * 100) / 100.0
            // stripTrailingZeros with toPlainString writes 5.0 as 5, 2.50 as 2.5 and 100.0 as 100,
            // never in exponent form.
            values[formField.id] = BigDecimal.valueOf(rounded).stripTrailingZeros().toPlainString()
        }
    }
}
