/*
 * Draws the messenger search UI in one of two forms chosen by kind: 0 draws only a clear button,
 * and any other value draws the full panel of filters above a search field. The panel reuses this
 * class with kind 0 as the field's trailing icon, so both forms read the query from the same
 * queryState and send every change through viewModel.onSearchQuery. The field is controlled: it
 * shows queryState's searchQuery, so typed text appears only once the view model's update reaches
 * that state.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

class SearchBarContent(
    private val viewModel: MessengerViewModel,
    private val queryState: MutableState<ConversationsUiState>,
    private val kind: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Clear button, shown while the query is not empty.
                val query = queryState.value.searchQuery
                // An empty query hides the button; tapping it sends an empty query to the view
                // model rather than editing the field directly.
                if (query.length > 0) {
                    IconButton(onClick = { viewModel.onSearchQuery("") }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
            else -> {
                // Panel: top app bar above the search field.
                Column(modifier = Modifier.background(ThemeColors.getBg())) {
                    val query = queryState.value.searchQuery
                    // The title slot holds the filter controls, which get the same queryState as
                    // the field below.
                    TopAppBar(
                        title = { SearchFilters(queryState) },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = ThemeColors.getBg(),
                            titleContentColor = ThemeColors.getTextPrimary(),
                        ),
                    )
                    // The keyboard shows a search action key, and singleLine keeps the field to
                    // one row.
                    OutlinedTextField(
                        value = query,
                        onValueChange = viewModel::onSearchQuery,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
                        placeholder = { Text(r5.b("Поиск", "Search")) },
                        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                        trailingIcon = { SearchBarContent(viewModel, queryState, 0)() },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                    )
                }
            }
        }
    }
}
