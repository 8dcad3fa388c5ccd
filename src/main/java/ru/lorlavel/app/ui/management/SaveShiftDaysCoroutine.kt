/*
 * Creates or updates one shift list per given day from a template for one position, then writes
 * the saved count into owner.state's notice. One GET covers the whole date range; each day is
 * matched against that result and is POSTed if new, or PATCHed if matched and replace is set.
 * Failed requests become per-day messages, while a validation error aborts the run with no notice.
 */
package ru.lorlavel.app.ui.management

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLTemplate

class SaveShiftDaysCoroutine(
    private val days: List<LocalDate>,
    private val owner: ManagementViewModel,
    private val replace: Boolean,
    private val template: GLTemplate,
    private val position: Int,
) {
    suspend fun run() {
        val messages = mutableListOf<String>()
        var saved = 0
        // min() and max() below throw on an empty list, so empty input only reports zero days
        // saved.
        if (days.isEmpty()) {
            owner.state.update {
                it.copy(
                    notice = "${r5.b("Сохранено дней", "Days saved")}: ${saved}${if (messages.isEmpty()) "" else "\n${messages.joinToString("\n")}"}",
                )
            }
            return
        }
        val from = days.min()
        val to = days.max()
        val url = "${owner.endpoint}/list?kind=shift&dateFrom=$from&dateTo=$to"
        val existing = owner.gson.fromJson<Array<GLList>>(
            owner.api.getDynamicUrl(url),
            Array<GLList>::class.java,
        ).toList()
        for (date in days.sorted()) {
            // take(10) keeps the yyyy-MM-dd part of a longer date-time string so it compares with
            // LocalDate.toString(); existing is never refreshed, so a day listed twice with no
            // existing list is posted twice.
            val match =
                existing.firstOrNull { it.date.take(10) == date.toString() && it.positionId == position }
            // A skipped day counts neither as saved nor as a message.
            if (match != null && !replace) continue
            // draftId carries the matched list's id, and isTemplate is cleared so the result is a
            // dated list.
            val payload =
                ManagementViewModel.mapTemplate(template).copy(
                    draftId = match?.id,
                    isTemplate = false,
                    date = date.toString(),
                    positionId = position,
                )
            val error = payload.validationError()
            // Thrown out of run, leaving earlier days saved and the notice unchanged.
            if (error != null) throw IllegalStateException(error)
            try {
                if (match == null) owner.api.postDynamicUrl(owner.endpoint, payload.toPayload())
                else owner.api.patchDynamicUrl("${owner.endpoint}/${match.id}", payload.toPayload())
                saved += 1
            } catch (error: Exception) {
                // Cancellation must propagate instead of counting as a failed day.
                if (error is CancellationException) throw error
                messages += "$date: ${error.message}"
            }
        }
        owner.state.update {
            // With 2 days saved and one failure, the notice is the label, ": 2", then one line
            // with that day and its error message.
            it.copy(notice = "${r5.b("Сохранено дней", "Days saved")}: ${saved}${if (messages.isEmpty()) "" else "\n${messages.joinToString("\n")}"}")
        }
    }
}
