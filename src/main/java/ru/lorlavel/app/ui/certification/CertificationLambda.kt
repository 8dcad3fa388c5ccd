package ru.lorlavel.app.ui.certification

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m0_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.FloorOwner
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.notifications.RefreshNotificationsEffect
import ru.lorlavel.app.ui.schedule.ChipComposables
import ru.lorlavel.app.ui.schedule.ScheduleViewModel

/**
 * Two lowered shapes under one name, the bodies of [ScreenContentLambda]'s kinds of the same
 * number. Built from (kind, data) it is composable content (scope, composer, changed): 7 the label
 * of the take-table button (data: the table's owner, null when free), 29 the schedule's refresh
 * button (data: its view model). Built from three values and a kind it is a click action: 7 opens
 * the comment dialog of an order line (first: the line, second: the state that receives it, third:
 * the dialog's open flag); 17 reloads the notifications (first: the scope, second: the view model,
 * third: the refreshing flag, true while the reload runs).
 */
class CertificationLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?, Any?) -> Unit, () -> Unit {
    constructor(kind: Int, data: Any?) : this(kind, data, null, null)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 7) {
            Text(
                if (first as FloorOwner? == null) r5.b("Взять", "Take") else r5.b("Забрать", "Take over"),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        } else {
            val viewModel = first as ScheduleViewModel
            IconButton(onClick = viewModel::refresh, content = ChipComposables.chipMonthLambda)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                (second as m0_2).setValue(first)
                (third as m0_2).setValue(true)
            }
            else -> {
                val viewModel = second as NotificationsViewModel
                (first as CoroutineScope).launch { RefreshNotificationsEffect(viewModel, third as MutableState<Boolean>) }
            }
        }
    }
}
