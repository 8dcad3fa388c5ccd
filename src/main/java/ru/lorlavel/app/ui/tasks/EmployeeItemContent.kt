/*
 * Renders one row of a lazy employee list: it takes the employee at the given index and shows an
 * avatar and the name. A tap reports the new choice through onPick. The caller holds the
 * selection; the row only reads selectedId and asks for a change.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import ru.lorlavel.app.data.model.Employee
import app.theme.ThemeColors

/**
 * Implements the four-argument item content function type, so an instance can be passed straight
 * to a lazy list as item content. Its fields are vals, so showing a new selection takes a new
 * instance.
 */
class EmployeeItemContent(
    private val items: List<Employee>,
    private val selectedId: Int?,
    private val onPick: (Int?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The lazy list's lowered item content form (item scope, index, composer, changed flags). */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(index)

    @Composable
    operator fun invoke(index: Int) {
        // The index must lie inside items, or the lookup throws.
        val employee = items[index]
        // A null selectedId means nothing is selected, so no row matches.
        val isSelected = selectedId != null && employee.id == selectedId
        // Tapping the selected row sends null, which clears the choice. With selectedId 5, tapping
        // employee 5 sends null and tapping employee 7 sends 7.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onPick(if (isSelected) null else employee.id) }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The employee id is passed as the colour index, and only the selected row gets the
            // accent border.
            showAvatar(
                name = employee.name,
                colorIndex = employee.id,
                size = 36,
                borderColor = if (isSelected) {
                    ThemeColors.accent
                } else {
                    null
                },
            )
            // Weight 1f gives the name the row's remaining width after the avatar.
            Text(
                text = employee.name,
                modifier = Modifier.weight(1f),
                color = ThemeColors.textPrimary,
                fontSize = V6.b(15),
                fontWeight = if (isSelected) FontWeight.Q else FontWeight.O,
            )
        }
    }
}
