package ru.lorlavel.app.ui.reports

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import com.google.gson.Gson
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.R
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.ReportFieldValue
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class EverydayReportViewModel(
    private val apiService: AppApiService,
    private val context: Context
) : ViewModel() {

    private val _filters = MutableStateFlow(
        ReportsUiState(
            isLoading = true,
            templates = emptyList(),
            organizations = emptyList(),
            selectedDate = LocalDate.now(TaskTimeUtils.getTimeZone()).minusDays(1),
            error = null
        )
    )
    val filters: StateFlow<ReportsUiState> = _filters.asStateFlow()

    private val _uiState = MutableStateFlow(ReportFillState())
    val uiState: StateFlow<ReportFillState> = _uiState.asStateFlow()

    init {
        loadReport()
    }

    fun loadReport() {
        viewModelScope.launch {
            try {
                val screen = apiService.getEverydayReportScreen()
                val report = screen.softwareReports.firstOrNull()
                if (report == null) {
                    _uiState.value = ReportFillState(
                        error = context.getString(R.string.report_fill_empty)
                    )
                    return@launch
                }

                _uiState.value = ReportFillState(report = report)

                if (screen.firstPage == null) {
                    // Without a first page from the screen, field 1 is loaded right away.
                    expandField(1)
                }
            } catch (e: Throwable) {
                // A load failure replaces the whole state, dropping any earlier report and values.
                _uiState.value = ReportFillState(
                    error = ApiErrorFormatter.messageOrFallback(
                        e,
                        context.getString(R.string.error_with_message, e.message)
                    )
                )
            }
        }
    }

    fun expandField(fieldId: Int) {
        val state = _uiState.value
        val report = state.report ?: return
        // A field already loading is not requested twice; a failed field may be retried, which
        // clears its failed mark.
        if (fieldId in state.loadingFieldIds) return

        _uiState.value = state.copy(
            loadingFieldIds = state.loadingFieldIds + fieldId,
            failedFieldIds = state.failedFieldIds - fieldId
        )

        viewModelScope.launch {
            try {
                val page = apiService.getSoftwareReportPage(
                    reportId = report.id,
                    fieldId = fieldId,
                    limit = 100
                )
                // State is read again after the request because other fields may have loaded or
                // been edited meanwhile; the page is merged into the latest report.
                val current = _uiState.value
                _uiState.value = current.copy(
                    loadingFieldIds = current.loadingFieldIds - fieldId,
                    loadedFieldIds = current.loadedFieldIds + fieldId,
                    failedFieldIds = current.failedFieldIds - fieldId,
                    report = ReportFillStateHelper_mergePage(current.report ?: report, page, page.pageIds)
                )
            } catch (e: Throwable) {
                val current = _uiState.value
                _uiState.value = current.copy(
                    loadingFieldIds = current.loadingFieldIds - fieldId,
                    failedFieldIds = current.failedFieldIds + fieldId,
                    submitError = ApiErrorFormatter.messageOrFallback(
                        e,
                        context.getString(R.string.error_with_message, e.message)
                    )
                )
            }
        }
    }

    fun updateFieldValue(fieldId: Int, value: String, fromApi: Boolean) {
        val state = _uiState.value
        val report = state.report ?: return
        val newValues = state.values.toMutableMap()
        newValues[fieldId] = value
        // Formulas are recomputed into the same map before it is published, so the state never
        // holds stale formula results.
        recalculateFormulas(report, newValues)
        _uiState.value = state.copy(
            values = newValues,
            editedApiFieldIds = if (fromApi) state.editedApiFieldIds + fieldId else state.editedApiFieldIds
        )
    }

    fun updateTableRow(fieldId: Int, rowId: String, name: String, value: String) {
        val state = _uiState.value
        // An unknown row id leaves the rows unchanged; a field without rows is stored with an
        // empty list.
        val rows = state.customRows[fieldId] ?: emptyList()
        val newRows = rows.map { row ->
            if (row.id == rowId) row.copy(name = name, value = value) else row
        }
        _uiState.value = state.copy(
            customRows = state.customRows + (fieldId to newRows)
        )
    }

    fun buildFieldValues(state: ReportFillState, report: EverydayReport): List<ReportFieldValue> {
        return report.fields
            .filterNot { it.fieldType == "divider" }
            .map { field ->
                when {
                    field.fieldType == "custom" -> {
                        val rows = state.customRows[field.id].orEmpty()
                            .filter { it.name.isNotEmpty() || it.value.isNotEmpty() }
                        val json = runCatching {
                            Gson().toJson(rows.map { mapOf("name" to it.name, "value" to it.value) })
                        }.getOrDefault("[]")
                        ReportFieldValue(id = field.id, value = json, edited = true)
                    }
                    field.fieldType == "file" -> {
                        val files = state.fileFields[field.id].orEmpty()
                        val json = runCatching { Gson().toJson(files) }.getOrDefault("[]")
                        ReportFieldValue(id = field.id, value = json, edited = true)
                    }
                    else -> {
                        // Manual fields always count as edited; other fields only once the user
                        // changed them through the API path.
                        val apiEdited = field.fieldType == "manual" || field.id in state.editedApiFieldIds
                        ReportFieldValue(
                            id = field.id,
                            value = state.values[field.id].orEmpty(),
                            edited = apiEdited
                        )
                    }
                }
            }
    }

    fun showValidationError(fieldId: Int, message: String?) {
        val state = _uiState.value
        _uiState.value = state.copy(
            submitError = message,
            failedUploadFieldIds = state.failedUploadFieldIds + fieldId,
            uploadingFieldIds = state.uploadingFieldIds - fieldId
        )
    }

    fun submitReport(onSuccess: (() -> Unit)?) {
        // Field values are built from this snapshot, so edits made after tapping submit are not
        // sent.
        val state = _uiState.value
        val report = state.report ?: return
        // When the form is not ready, nothing is sent and no error is shown.
        if (!state.isReadyToSubmit) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true, submitError = null)
            try {
                apiService.createTaskReport(
                    reportData = ReportCreateData(
                        taskAppointmentId = report.taskAppointmentId,
                        formId = report.id,
                        reportDate = LocalDate.now(TaskTimeUtils.getTimeZone()).toString(),
                        fields = buildFieldValues(state, report)
                    ),
                    photos = emptyList()
                )
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    showSuccess = true
                )
                onSuccess?.invoke()
            } catch (e: Throwable) {
                _uiState.value = _uiState.value.copy(
                    isSubmitting = false,
                    submitError = ApiErrorFormatter.messageOrFallback(
                        e,
                        context.getString(R.string.error_with_message, e.message)
                    )
                )
            }
        }
    }

    // Applies the topmost operator to the two topmost operands; division by zero gives 0
    private fun applyTopOperator(operands: ArrayDeque<Double>, operators: ArrayDeque<Char>) {
        if (operators.isEmpty()) return
        // An operator without two operands is dropped so the evaluation loops always end
        if (operands.size < 2) {
            operators.removeLast()
            return
        }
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
    private fun recalculateFormulas(report: EverydayReport, values: MutableMap<Int, String>) {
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
                // A name with no matching field, or a value that is empty or not numeric, counts
                // as 0.
                val num = f?.let { values[it.id]?.toDoubleOrNull() } ?: 0.0
                // Negative values are written as (0-x) since the tokenizer has no unary minus
                val numText = if (num < 0) "(0$num)" else num.toString()
                evalExpr = evalExpr.replace("field${index + 1}", numText)
            }
            // Spaces are removed only after substitution, so placeholders must be written without
            // inner spaces.
            evalExpr = evalExpr.replace(" ", "")

            fun tokenize(expr: String): List<String>? {
                val tokens = mutableListOf<String>()
                var i = 0
                while (i < expr.length) {
                    val c = expr[i]
                    when {
                        c.isDigit() || c == '.' -> {
                            var j = i + 1
                            while (j < expr.length && (expr[j].isDigit() || expr[j] == '.')) j++
                            tokens.add(expr.substring(i, j)); i = j
                        }
                        c in "+-*/()" -> { tokens.add(c.toString()); i++ }
                        else -> return null
                    }
                }
                return tokens
            }

            val tokens = tokenize(evalExpr) ?: run {
                values[formField.id] = "0"
                return@forEach
            }
            // Shunting-yard evaluation with * and / binding tighter than + and -
            val operands = ArrayDeque<Double>()
            val operators = ArrayDeque<Char>()

            for (tok in tokens) {
                when {
                    // A malformed number such as "1.2.3" fails here, falls through to the last
                    // branch and makes the result "0".
                    tok.toDoubleOrNull() != null -> operands.addLast(tok.toDouble())
                    tok == "(" -> operators.addLast('(')
                    tok == ")" -> {
                        while (operators.isNotEmpty() && operators.last() != '(') applyTopOperator(operands, operators)
                        // A ')' with no matching '(' makes the whole formula "0".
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
                            // Equal precedence applies the stacked operator first, keeping - and /
                            // left-associative: 8-3-2 gives 3, not 7.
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
            while (operators.isNotEmpty()) applyTopOperator(operands, operators)
            // An expression with no numbers, such as "()", yields 0.
            val resultNum = operands.lastOrNull() ?: 0.0
            // Rounds to two decimals and prints whole numbers without a fraction, e.g. 2.345
            // becomes 2.35 and 3.0 becomes "3".
            val rounded = Math.round(resultNum * 100) / 100.0
            values[formField.id] = if (rounded % 1.0 == 0.0) rounded.toInt().toString() else rounded.toString()
        }
    }
}
