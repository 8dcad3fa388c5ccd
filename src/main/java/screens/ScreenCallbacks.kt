package screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.ui.management.GLAdminState
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.ManagementViewModel
import ru.lorlavel.app.ui.reports.ReportCard
import ru.lorlavel.app.ui.reports.ReportsUiState

/**
 * Two certification-hosted bodies under one name. The template picker's choice (kind -1): the
 * template whose id is the chosen key becomes a new draft of the form, keeping the form's
 * position and dates; the "Choose" entry ("") changes nothing. Kind 22 is the reports list's
 * content: one card per report of the day, a tap handing its id and day to the captured onOpen.
 */
class ScreenCallbacks(private val first: Any?, private val second: Any?, val kind: Int) : (Any?) -> Unit {

    constructor(admin: GLAdminState, viewModel: ManagementViewModel, form: MutableState<*>) : this(admin, form, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 22) {
            val uiState = first as MutableState<ReportsUiState>
            (arg as LazyListScope).items(uiState.value.reports, key = { it.id }) {
                ReportCard(it, second as (Any?, Any?) -> Unit, uiState)
            }
            return
        }
        val form = second as MutableState<GLDraft>
        val template = (first as GLAdminState).templates.firstOrNull { it.id.toString() == arg } ?: return
        val current = form.value
        form.value = ManagementViewModel.mapTemplate(template)
            .copy(draftId = null, isTemplate = false, positionId = current.positionId, date = current.date, endDate = current.endDate)
    }
}
