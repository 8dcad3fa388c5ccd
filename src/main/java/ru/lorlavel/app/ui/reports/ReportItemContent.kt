/*
 * Builds the lazy-list item lambda for reports. For each index it takes the report and finds the
 * first submission with the same report id whose reportDate starts with the selected date in ISO
 * form. It then passes both, with a remembered click action, to p6.c. Reading the state holder's
 * value inside the lambda makes the item recompose when the state changes.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.ui.hookah.HookahSelectionAction

// Row content of the reports list: shows a report together with its submission for the selected date.
internal fun reportItemContent(
    items: List<EverydayReport>,
    onNavigateToFill: (Int, String) -> Unit,
    uiStateDelegate: MutableState<ReportsUiState>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val report = items[index]
    val uiState = uiStateDelegate.value
    val submission = uiState.submissions.firstOrNull { submission ->
        submission.reportId == report.id &&
            submission.reportDate.take(10) == uiState.selectedDate.toString()
    }
    val click = remember(onNavigateToFill, report, uiStateDelegate) {
        // Keyed on the callback, report and state holder, so recomposition reuses this action
        // until one of them changes.
        HookahSelectionAction(onNavigateToFill, report, uiStateDelegate, 4)
    }
    p6.c(report, submission, click)
}
