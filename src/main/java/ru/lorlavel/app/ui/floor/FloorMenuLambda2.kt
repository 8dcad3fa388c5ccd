/*
 * Shows floor menu items as rows inside a bordered Material 3 card that sits in a lazy list.
 * FloorMenuCard supplies the card, and FloorMenuItemList emits the rows, marking the one whose
 * iikoId equals selectedId. Each row's click handler is a CertificationActions built from
 * onSelect, the item and the current selection, and it is remembered across recompositions.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.w5
import ru.lorlavel.app.data.model.FloorMenuItem
import ru.lorlavel.app.ui.certification.CertificationActions
import theme.AppColors

/** Card content: the menu items, separated by inset dividers, the selected one marked. */
@Composable
internal fun ColumnScope.FloorMenuItemList(
    items: List<FloorMenuItem>, selectedId: String?,
    onSelect: (String?) -> Unit
) {
    // A divider goes before every item except the first, so n items get n−1 dividers, and an empty
    // list leaves the card blank.
    items.forEachIndexed { i, item ->
        if (i > 0) {
            // The 14dp start padding insets the divider from the card's left edge.
            HorizontalDivider(
                modifier = Modifier.padding(start = 14.dp),
                color = AppColors.border()
            )
        }
        val selected = selectedId == item.iikoId
        // The handler is rebuilt only when onSelect, selectedId or the item changes; otherwise the
        // same instance is reused.
        val onClick = remember(onSelect, selectedId, item) {
            CertificationActions(4, onSelect, item, selectedId)
        }
        w5.d(item, selected, onClick)
    }
}

/** Lazy-list item wrapping [FloorMenuItemList] in a bordered card. */
@Composable
internal fun LazyItemScope.FloorMenuCard(
    items: List<FloorMenuItem>, selectedId: String?,
    onSelect: (String?) -> Unit
) {
    // The card spans the full width, with 16dp rounded corners and a 1dp border in the shared
    // border colour.
    Card(
        modifier = Modifier.fillMaxWidth(1.0F),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground()),
        border = BorderStroke(1.dp, AppColors.border())
    ) {
        FloorMenuItemList(items, selectedId, onSelect)
    }
}
