package ru.lorlavel.app.ui.floor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.FloorMenuModifierGroup

/** The line an item sheet edits; null while the sheet adds a new one. */
typealias SubmitLabelInfo = StaffCartLine?

/**
 * The label of the item sheet's submit button (the content of ContentLambda2's kind 0): the
 * modifier groups still to choose, else "Add" (or "Save" for [editing]) with the total of [qty]
 * at [unitPrice].
 */
internal class SheetContentLambda(
    private val missingGroups: List<FloorMenuModifierGroup>,
    private val editing: SubmitLabelInfo,
    private val unitPrice: Double,
    private val qty: MutableIntState,
) {
    @Composable
    fun Content() {
        val label = if (missingGroups.isNotEmpty()) {
            r5.b("Выберите", "Choose") + ": " + missingGroups.joinToString { it.name }
        } else {
            r5.b(if (editing == null) "Добавить" else "Сохранить", if (editing == null) "Add" else "Save") + " · " + q5.a(unitPrice * qty.intValue)
        }
        Text(label, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}
