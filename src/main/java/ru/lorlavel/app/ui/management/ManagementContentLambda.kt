/*
 * Holds composable content shared by three different callers, and the kind number chooses the
 * branch. The data and state fields are untyped, so each branch casts them, along with arg, to the
 * types it needs. A caller must therefore pair the kind with matching objects, or composition
 * fails with a ClassCastException.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Z_2
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import ru.lorlavel.app.ui.checklists.IntegerCallbackAction
import ru.lorlavel.app.ui.messenger.ChatSearchState
import ru.lorlavel.app.ui.navigation.RouteNavigationAction
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState
import app.theme.ThemeColors
import app.ui.screens.MultiCaseLambda
import java.time.LocalDate

// Kind 0: day row with a checkbox; kind 1: messenger search result row; otherwise: go-list screen destination.
class ManagementContentLambda(
    private val data: Any?,
    private val kind: Int,
    private val state: Any?,
) : (Any, Any) -> Unit {
    @Composable
    override operator fun invoke(scope: Any, arg: Any) {
        when (kind) {
            0 -> {
                val index = arg as Int
                val calendarState = data as GLAdminState
                // The row index is an offset in days from the anchor, so index 3 shows the anchor
                // date plus three days.
                val date = calendarState.anchor.plusDays(index.toLong())
                @Suppress("UNCHECKED_CAST")
                val selectedState = state as MutableState<Set<LocalDate>>

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checked flag is read from the shared set's value during composition, so
                    // a change to that set recomposes the rows that read it.
                    Checkbox(
                        checked = date in selectedState.value,
                        onCheckedChange = remember(date) {
                            // Remembered per date, so the change handler is rebuilt only when the
                            // row shows a different day.
                            MultiCaseLambda(
                                date,
                                15,
                                selectedState,
                            )
                        },
                    )

                    Text(
                        text = date.toString(),
                        modifier = Modifier.padding(top = 12.dp),
                    )
                }
            }

            1 -> {
                val index = arg as Int
                val ui = data as ChatSearchState
                val results = ui.results

                // An out-of-range index throws here; in the check below, the index == 0 test
                // short-circuits so the code never reads position minus one.
                val row = results[index]
                // Separator before the first fuzzy match
                if (row.fuzzy && (index == 0 || !results[index - 1].fuzzy)) {
                    f6.a(0, currentComposer)
                }

                // Only the row whose position equals ui.index is highlighted, and a null ui.index
                // highlights no row.
                val highlight = ui.index != null && index == ui.index
                @Suppress("UNCHECKED_CAST")
                val callback = state as c4.c_2
                // Keyed on both index and callback, so a slot that moves to another position or
                // receives a new callback gets a fresh click action.
                val onClick = remember(index, callback) {
                    IntegerCallbackAction(
                        callback,
                        index,
                        3,
                    )
                }

                f6.c(row, false, highlight, onClick, currentComposer, 48, 0)
                // Called after each result row, with the accentDim theme color.
                h4_2.h(
                    null,
                    0f,
                    ThemeColors.accentDim(currentComposer),
                    currentComposer,
                    0,
                    3,
                )
            }

            else -> {
                val back = arg as NavBackStackEntry
                // Reading value during composition makes this branch recompose whenever the
                // permissions state changes.
                @Suppress("UNCHECKED_CAST")
                val permissions = (state as MutableState<PermissionsUiState>).value

                val canView = permissions.hasPermission(PermissionType.GoListView)

                val canEdit = permissions.hasPermission(PermissionType.GoListEdit)

                val canEditSalary = permissions.hasPermission(PermissionType.SalaryEdit)

                val navController = data as Z_2
                // Remembered per navController, so the back action is not rebuilt on every
                // recomposition.
                val onBack = remember(navController) {
                    RouteNavigationAction(
                        navController,
                        7,
                    )
                }

                // Bundle.getInt returns 0 for a missing key, and takeIf turns 0 or any negative
                // value into null. A missing key, a zero or negative id, and a missing arguments
                // bundle all give null.
                val positionId = back.arguments?.getInt("positionId")?.takeIf { it > 0 }

                val templateId = back.arguments?.getInt("templateId")?.takeIf { it > 0 }

                Y5.g(
                    canView,
                    canEdit,
                    canEditSalary,
                    onBack,
                    null,
                    positionId,
                    templateId,
                    currentComposer,
                    0,
                )
            }
        }
    }
}
