/*
 * Builds the scaffold's content as a lambda that takes the scaffold's padding and picks what to
 * draw from the current StoreBalanceUiState. The outer function is not composable itself. The
 * returned lambda reads state.value each time it runs, so changes to the passed State objects
 * redraw it. Two view model entry points are wired here: load from the retry button and sync from
 * pull-to-refresh. Drawing the rows is left to storeBalanceList, which gets the same view model
 * and State objects.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import app.theme.ThemeColors

/** Screen body shown inside the scaffold: loading, error with retry, or the pull-to-refresh list. */
@OptIn(ExperimentalMaterial3Api::class)
fun StoreBalanceContent(
    viewModel: StoreBalanceViewModel,
    state: State<StoreBalanceUiState>,
    selectedItems: State<Set<String>>
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(
        modifier = Modifier
            .padding(padding)
            .consumeWindowInsets(padding)
            .fillMaxSize()
            .imePadding()
    ) {
        // The order of the branches decides the screen: isLoading wins even when an error is set,
        // and the error screen needs both an error and no warehouses.
        when {
            state.value.isLoading -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = ThemeColors.accent())
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = r5.b("Загрузка данных из кассы…", "Loading data from POS…"),
                        fontSize = 15.sp,
                        color = ThemeColors.textSecondary()
                    )
                }
            }
            // If a sync fails after two warehouses are already loaded, error is set but warehouses
            // is not empty, so control falls to the list and the loaded data stays visible.
            state.value.error != null && state.value.warehouses.isEmpty() -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(x7.a(), contentDescription = null, modifier = Modifier.size(40.dp), tint = ThemeColors.error)
                    Text(state.value.error ?: "", color = ThemeColors.textSecondary(), fontSize = 15.sp, textAlign = TextAlign.Center)
                    // Retry calls load, the full load that the first branch shows as a spinner,
                    // not the pull-down sync.
                    Button(onClick = viewModel::load) { Text(r5.b("Повторить", "Retry")) }
                }
            }
            else -> {
                // The refresh indicator follows isSyncing only, so it stays up until the view
                // model clears that flag after sync.
                PullToRefreshBox(
                    isRefreshing = state.value.isSyncing,
                    onRefresh = viewModel::sync,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The bottom padding is much larger than the top, so the last row can scroll
                    // well clear of the bottom edge.
                    LazyColumn(
                        modifier = s5.e(currentComposer, Modifier.fillMaxSize()),
                        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 100.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The State holders are passed whole rather than their values, so
                        // storeBalanceList reads state.value and selectedItems.value itself.
                        storeBalanceList(state, viewModel, selectedItems)
                    }
                }
            }
        }
    }
}
