/*
 * Lays out the body of the floor screen: a search field whose target depends on the selected tab,
 * then a region that fills the remaining height. When no overview is loaded, that region shows a
 * spinner while loading, otherwise an icon, title and message with a refresh button that calls
 * viewModel.refresh(). Once an overview exists, FloorListContent builds the contents of a lazy
 * list from the overview, the column count and the shared state holders. The tab index and both
 * query holders are read here and also passed on to the list, so the search text and the list
 * share one state.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.U6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.z7
import ru.lorlavel.app.data.model.FloorOverview
import app.theme.ThemeColors
import androidx.compose.ui.unit.value

// Body of the floor screen scaffold: optional search field above the floor list.
@Composable
internal fun FloorScreenContent(
    padding: PaddingValues,
    overview: FloorOverview?,
    tab: MutableIntState,
    tableQuery: MutableState<String>,
    menuQuery: MutableState<String>,
    uiState: State<FloorUiState>,
    actions: FloorQueueSnapshot,
    dialogState: MutableState<*>,
    viewModel: FloorViewModel,
    cartState: MutableState<*>,
    inputState: MutableState<*>,
    navigator: MutableState<*>,
    menuState: MutableState<*>,
    requestState: MutableState<*>,
    guestState: MutableState<*>,
    callState: MutableState<*>,
    tableState: MutableState<*>,
) {
    Column(
        modifier = Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize().imePadding()
    ) {
        // The first tab has no search; the table tab searches by number, the others by menu item.
        if (overview != null && tab.intValue > 0) {
            val query = if (tab.intValue == 1) tableQuery.value else menuQuery.value
            // The remember keys are the holder objects, not their values, and the lambda reads
            // tab.intValue only when text changes, so switching tabs sends typing to the right
            // query without building a new callback.
            val onQueryChange: (String) -> Unit = remember(tab, tableQuery, menuQuery) {
                { value -> if (tab.intValue == 1) tableQuery.value = value else menuQuery.value = value }
            }
            val placeholder = if (tab.intValue == 1) {
                r5.b("Номер стола", "Table number")
            } else {
                r5.b("Блюдо или напиток", "Dish or drink")
            }
            // Only the start, top and end sides are padded; the list's own 16dp content padding
            // gives the space below the field.
            s5.d(query, onQueryChange, placeholder, Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp))
        }
        // weight(1f) gives this box the height left after the optional search field. For example,
        // 400dp gives (400 - 32) / 80 = 4.6, which truncates to 4 columns; 200dp gives 2, which is
        // raised to 3; 1200dp gives 14, which is capped at 12.
        BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // As many table columns as fit the width, kept between 3 and 12.
            val columns = ((maxWidth.value - 32f) / 80f).toInt().coerceIn(3, 12)
            // A null overview leaves nothing to list, so the loading flag decides between the
            // spinner and the explanation.
            if (overview == null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    if (uiState.value.loading) {
                        CircularProgressIndicator(color = ThemeColors.accent())
                    } else {
                        // The disabled floor mode takes precedence over a load failure for the
                        // icon, title and message alike.
                        val icon = if (uiState.value.floorModeDisabled) U6.c() else z7.a()
                        val title = if (uiState.value.floorModeDisabled) {
                            r5.b("Режим «Зал» не включён", "Floor mode is not enabled")
                        } else {
                            r5.b("Не удалось загрузить зал", "Unable to load floor")
                        }
                        val message = if (uiState.value.floorModeDisabled) {
                            r5.b(
                                "Здесь появятся вызовы гостей и заявки из меню, когда точка подключит Simple Table.",
                                "Guest calls and menu requests will appear when this venue connects Simple Table."
                            )
                        } else {
                            // An error text from the UI state is shown as is; the generic
                            // connection hint is used only when that error is null.
                            uiState.value.error
                                ?: r5.b("Проверьте подключение к заведению.", "Check your venue connection.")
                        }
                        x5.c(icon, title, message) {
                            // Retry goes through the view model; the spinner shows again only if
                            // the new UI state reports loading.
                            IconButton(onClick = { viewModel.refresh() }) {
                                Icon(Icons.Filled.Refresh, contentDescription = null)
                            }
                        }
                    }
                }
            } else {
                // A new overview or column count rebuilds the list content, so a width change
                // reflows the table grid.
                val listContent: LazyListScope.() -> Unit = remember(
                    uiState, tab, actions, overview, dialogState, viewModel, cartState, inputState, tableQuery,
                    columns, navigator, menuQuery, menuState, requestState, guestState, callState,
                ) {
                    FloorListContent(
                        actions, overview, columns, viewModel, uiState, tab, dialogState, cartState, tableState,
                        inputState, tableQuery, navigator, menuQuery, menuState, requestState, guestState, callState,
                    )
                }
                // The 16dp content padding surrounds the list, and each pair of neighbouring items
                // is separated by 16dp.
                LazyColumn(
                    modifier = s5.e(Modifier.fillMaxSize()),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = listContent,
                )
            }
        }
    }
}
