/*
 * Builds the composable content for one lazy-list item of found guests: item passes matchList to
 * SmCard as its content, and matchList calls N5.d once per match, with a divider before every
 * match but the first. Each match's click callback forwards the shared focus value and that match
 * to viewModel.onGuestClick.
 */
package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.SmCard
import ru.lorlavel.app.data.model.GuestMatch
import app.theme.ThemeColors

/** Карточка со списком найденных гостей; строки разделены линией. */
class GuestMatchListLambda(
    private val matches: List<GuestMatch>,
    private val focus: androidx.compose.ui.focus.f,
    private val viewModel: GuestSearchViewModel,
) {

    val matchList: @Composable ColumnScope.() -> Unit = {
        matches.forEachIndexed { i, match ->
            if (i > 0) HorizontalDivider(color = ThemeColors.border)
            N5.d(match, { viewModel.onGuestClick(focus, match) })
        }
    }

    val item: @Composable LazyItemScope.() -> Unit = {
        SmCard(Modifier, 0, matchList)
    }
}
