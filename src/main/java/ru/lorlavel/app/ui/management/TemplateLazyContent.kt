/*
 * Builds a template's lazy list in a fixed order: a header item, then seven day rows, then the
 * sheet item. The same GLAdminState, selectedDates and openState objects reach several of these
 * items. A change that one item makes to selectedDates or openState is therefore seen by the other
 * items that read them.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLTemplate
import ru.lorlavel.app.ui.certification.CertificationContent

class TemplateLazyContent(
    val template: GLTemplate,
    val calendarState: GLAdminState,
    val callbacks: ManagementViewModel,
    val canEdit: Boolean,
    val canDelete: Boolean,
    val onBack: () -> Unit,
    val openState: MutableState<GLTemplate?>,
    val selectedDates: MutableState<Set<LocalDate>>,
    val deleteState: MutableState<GLGroup?>,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            CertificationContent(
                template,
                calendarState,
                openState,
                16,
            )(this)
        }

        // One row per day of the week, starting at the state's anchor date
        lazyListScope.items(count = 7) { index ->
            ManagementContentLambda(
                calendarState,
                0,
                selectedDates,
            )(this, index)
        }

        // Added last, so it sits below the day rows; it is also the only item here that receives
        // deleteState.
        lazyListScope.item {
            TemplateSheetContent(
                callbacks,
                template,
                canEdit,
                canDelete,
                onBack,
                calendarState,
                deleteState,
                openState,
                selectedDates,
            )(this)
        }
    }
}
