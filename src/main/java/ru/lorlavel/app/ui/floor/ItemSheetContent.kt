/*
 * Renders the sheet for configuring one StaffItem before it is added: the title, an optional
 * marked-item warning, a size picker, modifier groups, a note field, a quantity stepper and a
 * submit button. Every editable value lives in a state holder passed into the class, so taps here
 * write straight into state the caller owns. Derived inputs such as missingGroups, unitPrice and
 * selectedSizeResolved are only read here. missingGroups both colours group headers and gates the
 * submit button, and the click is handled by a remembered StaffItemSubmitAction built from the
 * same holders.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.C_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.Q4
import com.google.android.gms.internal.mlkit_vision_barcode.S6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import options.ModifierOptionChips
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.FloorMenuModifierGroup
import ru.lorlavel.app.data.model.FloorMenuSize
import ru.lorlavel.app.data.model.StaffItem
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy

/**
 * Bundles the item, its state holders and callbacks so Content can read and write them without
 * parameters. The MutableState, MutableIntState and modifierSelections objects are shared by
 * reference, so edits made in the sheet are visible to whoever created them.
 */
class ItemSheetContent(
    val item: StaffItem,
    val selectedSizeId: MutableState<String?>,
    val missingGroups: ArrayList<FloorMenuModifierGroup>,
    val modifierSelections: C_2,
    val noteState: MutableState<String>,
    val onAdd: (Any?) -> Unit,
    val unitPrice: Double,
    val selectedSizeResolved: FloorMenuSize?,
    val qty: MutableIntState,
    val labelInfo: SubmitLabelInfo,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.Content() {
        // The scroll state is remembered here, so scroll position survives recomposition but
        // resets when the sheet leaves composition. The horizontal and bottom padding sit inside
        // the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(item.title, fontSize = 20.sp, fontWeight = FontWeight.R)
            // The marked-item warning is shown only when the item's marked flag is set. Nothing is
            // shown otherwise.
            if (item.marked) {
                Text(
                    r5.b(
                        "Маркированный товар — марку отсканируете перед отправкой",
                        "Marked item — scan the mark before sending",
                    ),
                    color = ThemeColors.Warning,
                    fontSize = 13.sp,
                )
            }

            // The size picker appears only when there are at least two sizes. With zero or one
            // size nothing is drawn, and selectedSizeId is left exactly as the caller set it.
            if (item.sizeList.size > 1) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        r5.b("РАЗМЕР", "SIZE"),
                        color = ThemeColors.TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.R,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        item.sizeList.forEach { size ->
                            val selected = selectedSizeId.value == size.id
                            // Each tile takes weight(1f), so all sizes share the row width
                            // equally. The 1.5.dp border is always applied and only its colour
                            // changes, so tiles keep the same size when the selection moves. clip
                            // comes before background so the fill follows the rounded corners.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(
                                        if (selected) ThemeColors.Primary.copy(alpha = 0.12f) else ThemeColors.Surface,
                                    )
                                    .border(
                                        1.5.dp,
                                        if (selected) ThemeColors.Primary else Color.Transparent,
                                        RoundedCornerShape(12.dp),
                                    )
                                    .clickable { selectedSizeId.value = size.id }
                                    .padding(vertical = 10.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(size.name, fontSize = 15.sp, fontWeight = FontWeight.Q, maxLines = 1)
                                Text(q5.a(size.price), color = ThemeColors.TextSecondary, fontSize = 13.sp)
                            }
                        }
                    }
                }
            }

            // orEmpty treats a null option list as empty, so groups without any options are
            // skipped entirely rather than drawn as an empty header.
            item.modifierGroups.filter { it.items.orEmpty().isNotEmpty() }.forEach { group ->
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    val min = group.min.toInt()
                    val max = group.max.toInt()
                    // Worked cases: min 2, max 2 gives the "choose" text plus "2". Min 1, max 3
                    // gives "from 1 to 3". Min 1, max 0 gives just "from 1". Min 0, max 3 gives
                    // "up to 3, optional". Min 0, max 0 gives only the optional text.
                    val required = if (min > 0 && min == max) {
                        r5.b("выберите", "choose") + " " + min
                    } else if (min > 0) {
                        r5.b("от", "from") + " " + min +
                            (if (max > 0) " " + r5.b("до", "to") + " " + max else "")
                    } else if (max > 0) {
                        r5.b("до", "up to") + " " + max + ", " +
                            r5.b("необязательно", "optional")
                    } else r5.b("необязательно", "optional")

                    // The header is the uppercased group name, a " · " separator and the
                    // requirement text, for example "SAUCES · from 1 to 3".
                    val label =
                        group.name.uppercase() + " · " + required
                    // Groups whose selection is still incomplete are highlighted
                    Text(
                        label,
                        color = if (missingGroups.contains(group)) ThemeColors.Warning else ThemeColors.TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.R,
                    )
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Chips for this group are laid out in a FlowRow so they wrap onto new
                        // lines. They receive the shared modifierSelections, which is the same
                        // object handed to the submit action below.
                        with(ModifierOptionChips(group, modifierSelections)) { Content() }
                    }
                }
            }

            // Every keystroke is written directly into noteState. singleLine keeps the note on one
            // line.
            OutlinedTextField(
                value = noteState.value,
                onValueChange = { noteState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = NoteFieldSlots.label,
                placeholder = NoteFieldSlots.placeholder,
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The decrement is guarded, so quantity never drops below 1. A tap at 1 does
                // nothing.
                C5.k(
                    S6.b(),
                    { if (qty.intValue > 1) qty.intValue = qty.intValue - 1 },
                    r5.b("Убрать одну", "Remove one"),
                    false,
                )
                Text(
                    "${qty.intValue}",
                    modifier = Modifier.defaultMinSize(minWidth = 26.dp),
                    fontWeight = FontWeight.R,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                )
                // The increment has no upper bound, so quantity grows by one per tap.
                C5.k(
                    Q4.b(),
                    { qty.intValue = qty.intValue + 1 },
                    r5.b("Добавить ещё", "Add one more"),
                    false,
                )

                // The action is rebuilt only when item, onAdd, unitPrice or selectedSizeResolved
                // change. The state holders are not keys, so the action reads their current values
                // through the same objects. If a holder instance is swapped while every key stays
                // unchanged, the cached action keeps the earlier instance.
                val submit = remember(item, onAdd, unitPrice, selectedSizeResolved) {
                    StaffItemSubmitAction(
                        item, onAdd, unitPrice, selectedSizeResolved, modifierSelections, qty, selectedSizeId, noteState
                    )
                }
                // The button stays disabled while any group is listed in missingGroups. weight(1f)
                // lets it take all width left over after the stepper.
                Button(
                    onClick = submit,
                    enabled = missingGroups.isEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    shape = RoundedCornerShape(14.dp),
                ) {
                    // The button label is produced from missingGroups, labelInfo, unitPrice and
                    // the live quantity. Because of this, it recomposes as the quantity changes.
                    with(SheetContentLambda(missingGroups, labelInfo, unitPrice, qty)) { Content() }
                }
            }
        }
    }
}
