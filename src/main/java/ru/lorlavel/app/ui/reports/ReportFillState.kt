/*
 * Holds the screen state for filling an everyday report: the report, the report date, per-field
 * input in separate maps keyed by field id, id sets tracking loading and upload progress, and
 * submit and draft flags. apiFields and isReadyToSubmit recompute from the current values on each
 * call.
 */
package ru.lorlavel.app.ui.reports

import java.time.LocalDate
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.EverydayReportFile
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

/**
 * The date defaults to the day before today in TaskTimeUtils.zone whenever an instance is built
 * without one.
 */
data class ReportFillState(
    val report: EverydayReport? = null,
    val date: LocalDate = LocalDate.now(TaskTimeUtils.zone).minusDays(1),
    /** fieldId -> text value */
    val values: Map<Int, String> = emptyMap(),
    /** Строки полей custom: fieldId -> список строк таблицы */
    @JvmField val customRows: Map<Int, List<CustomFieldRow>> = emptyMap(),
    /** Для полей type=file: fieldId -> список загруженных файлов */
    val fileFields: Map<Int, List<EverydayReportFile>> = emptyMap(),
    val uploadingFieldIds: Set<Int> = emptySet(),
    val failedUploadFieldIds: Set<Int> = emptySet(),
    val loadingFieldIds: Set<Int> = emptySet(),
    val failedFieldIds: Set<Int> = emptySet(),
    val editedApiFieldIds: Set<Int> = emptySet(),
    val isSubmitting: Boolean = false,
    val isSavingDraft: Boolean = false,
    val submitSuccess: Boolean = false,
    val draftSaved: Boolean = false, // черновик сохранён успешно
    val submitError: String? = null
) {
    /**
     * Empty when there is no report or it has no fields.
     */
    val apiFields: List<EverydayReportField>
        get() = report?.fields?.filter { it.fieldType == "api" } ?: emptyList()

    fun isReadyToSubmit(): Boolean {
        val required = report?.fields?.filter { it.isRequired } ?: emptyList()
        // With no report or no required fields, all() returns true, so readiness then rests only
        // on the flags below.
        val allRequiredFilled = required.all { f ->
            when {
                // A custom field counts as filled once it has one row or more, whatever those rows
                // hold.
                f.fieldType == "custom" -> customRows[f.id]?.isNotEmpty() == true
                f.fieldType == "file" -> fileFields[f.id]?.isNotEmpty() == true
                else -> values[f.id]?.isNotBlank() == true
            }
        }
        // Only ids of api fields in loadingFieldIds block submission.
        val noLoading = !hasLoadingApiFields()
        val noUploading = uploadingFieldIds.isEmpty()
        // Blocked while a submit or draft save is running, so the two cannot overlap.
        val noSubmit = !isSubmitting
        val noDraft = !isSavingDraft
        return allRequiredFilled && noLoading && noUploading && noSubmit && noDraft
    }

    fun hasLoadingApiFields() = apiFields.any { it.id in loadingFieldIds }

    companion object {
        /** copy(customRows = [customRows]) in the lowered form the add-row tap (ReportFieldClickAction) calls; the other values stay [state]'s. */
        @JvmStatic
        fun copy(state: ReportFillState, report: EverydayReport?, customRows: Map<Int, List<CustomFieldRow>>, values: Any?, fileFields: Any?,
                 uploading: Any?, failedUploads: Any?, loading: Any?, failed: Any?, isSubmitting: Boolean, isSavingDraft: Boolean,
                 submitSuccess: Boolean, submitError: String?, defaults: Int): ReportFillState = state.copy(customRows = customRows)
    }
}
