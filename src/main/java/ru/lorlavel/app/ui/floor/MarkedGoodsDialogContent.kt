/*
 * Renders the body of the marking dialog from the values passed in. The scan callback and the two
 * button actions are each built once through remember and are rebuilt only when their keys change.
 * snapshotState and statusText are handed to them but are not keys. statusText is read here and is
 * also handed to the scan callback, so a value stored in it appears under the scan field on the
 * next recomposition.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import androidx.compose.ui.hapticfeedback.HapticFeedback as OrderState
import ru.lorlavel.app.ScreenContentLambda as FloorScanDialogsLambda
import ru.lorlavel.app.ui.certification.CertificationContent
import ru.lorlavel.app.ui.dashboard.DashboardAction
import theme.CallbackAdapter
import app.theme.ThemeColors

/**
 * Содержимое диалога маркировки: поле сканирования для текущей позиции,
 * сообщение о статусе, счётчик и список марок, кнопки действий.
 */
internal class MarkedGoodsDialogContent(
    private val currentItem: MarkUnit?,
    private val orderState: OrderState,
    private val markTotal: Int,
    private val marks: List<Any?>,
    private val onMarkSelected: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val snapshotState: androidx.compose.runtime.snapshots.C_2,
    private val statusText: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.I_2) {
        Text(
            r5.b(
                "В заказе маркированные товары. Касса не пробьёт их без марки — отсканируйте DataMatrix на каждой бутылке или пачке.",
                "The order has marked goods. The POS won't accept them without a mark — scan the DataMatrix on each bottle or pack."
            ),
            color = ThemeColors.getTextSecondary(),
            fontSize = V6.b(14)
        )
        val item = currentItem
        if (item != null) {
            // The position is one-based: a unit with index 0 and qty 3 is labelled as 1 of 3.
            val label = "${item.name} — ${r5.b("штука", "item")} ${item.index + 1} ${r5.b("из", "of")} ${item.qty}"
            // Keyed on orderState and item because the callback captures both, so a new unit gets
            // a fresh callback; a change to snapshotState or statusText alone keeps the old one.
            val onScan = remember(orderState, item) {
                FloorScanDialogsLambda(snapshotState, orderState, item, statusText, 3)
            }
            z5.h(label) { onScan(it) }
        } else {
            // Reached when currentItem is null, so no scan callback is created.
            z5.a()
        }
        // Reading value during composition subscribes to the state; a null value shows no status
        // line.
        val status = statusText.value
        if (status != null) {
            Text(
                status,
                color = ThemeColors.warning,
                fontSize = V6.b(13),
                fontWeight = androidx.compose.ui.text.font.n_2.P
            )
        }
        val size = marks.size
        // The counter puts markTotal before the list size: a markTotal of 2 with five entries in
        // marks reads as 2 of 5.
        x5.h("${r5.b("Марки", "Marks")} · $markTotal ${r5.b("из", "of")} $size")
        // A new CertificationContent is built and invoked on each run of this slot, with the
        // current marks, snapshotState and currentItem.
        x5.b(null) { CertificationContent(marks, snapshotState, currentItem, 8)() }
        val onConfirm = remember(marks, onMarkSelected, onClose) {
            DashboardAction(marks, onMarkSelected, onClose, snapshotState, 1)
        }
        // Enabled only once markTotal is above zero, so the confirm action cannot fire while no
        // marks are counted.
        h4_2.b(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = markTotal > 0,
            shape = RoundedCornerShape(12.dp),
            content = FloorStatusComposables.statusIconLambda
        )
        // Built from onMarkSelected and onClose only; unlike the button above, this one is given
        // no enabled condition.
        val onSecondary = remember(onMarkSelected, onClose) {
            CallbackAdapter(onMarkSelected, 9, onClose)
        }
        h4_2.n(
            onClick = onSecondary,
            modifier = Modifier.fillMaxWidth(),
            content = FloorStatusComposables.statusCountLambda
        )
        Text(
            r5.b(
                "Без марок касса может не взять эти позиции — тогда «Зал» покажет, какие, и их нужно будет отсканировать здесь или на кассе.",
                "Without marks the POS may skip these items — the Floor will show which, and they'll need scanning here or at the POS."
            ),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColors.getTextSecondary(),
            fontSize = V6.b(12),
            textAlign = TextAlign.Center
        )
    }
}
