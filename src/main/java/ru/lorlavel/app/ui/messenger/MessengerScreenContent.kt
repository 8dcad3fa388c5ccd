/*
 * Draws the messenger screen body inside the given scaffold padding, choosing by the shared UI
 * state. Loading shows a centred spinner and takes precedence over an error, which shows centred
 * text; otherwise the message list is shown with overlays. The list is a reverse-layout LazyColumn
 * whose rows come from MessageListItemContent, built from the same items, holders and view model.
 * Search results, the jump-to-latest button and the notice are stacked over the list in one Box,
 * in that order.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

class MessengerScreenContent(
    private val uiState: MutableState<MessagesUiState>,
    private val listState: LazyListState,
    private val items: List<MessengerUiItem>,
    private val viewModel: MessengerViewModel2,
    private val flashId: MutableState<Int?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val state by uiState

        when {
            state.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = ThemeColors.accent)
                }
            }
            state.error != null -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = (state.error ?: r5.b("Ошибка загрузки", "Load error")),
                        color = ThemeColors.textSecondary
                    )
                }
            }
            else -> {
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // With reverseLayout, index 0 sits at the bottom of the viewport.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                        reverseLayout = true,
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Compositions are reused only among rows with equal content types.
                        // Dividers share "date" and edited messages share "edited", while every
                        // other item keys on itself.
                        items(
                            count = items.size,
                            contentType = ContentTypeLambda(items)
                        ) { index ->
                            MessageListItemContent(items, uiState, flashId, viewModel)(index)
                        }
                    }

                    // Search results at top
                    if (state.search.open && state.search.hasSearched && !state.search.isLoading) {
                        // Shown only when search is open, a search has been run and no request is
                        // loading, so the bar is hidden while results load.
                        SearchResultsBar(
                            searchState = state.search,
                            onSelect = viewModel::selectResult,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }

                    // Jump to latest button
                    if (state.showJumpToLatest) {
                        // Both this button and the notice sit on the bottom edge. The notice is
                        // drawn later, so it covers the button where they overlap.
                        FloatingActionButton(
                            onClick = viewModel::jumpToLatest,
                            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                            containerColor = ThemeColors.card,
                            contentColor = ThemeColors.textPrimary
                        ) {
                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                        }
                    }

                    // Notice
                    val notice = state.notice
                    // Reading the state into a local first lets the null check smart-cast it to a
                    // non-null String for Text.
                    if (notice != null) {
                        Surface(
                            modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                            shape = RoundedCornerShape(10.dp),
                            color = ThemeColors.surface
                        ) {
                            Text(text = notice)
                        }
                    }
                }
            }
        }
    }
}
