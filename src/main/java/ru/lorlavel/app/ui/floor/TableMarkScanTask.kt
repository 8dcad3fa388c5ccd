package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import common.KeyValuePair
import feedback.ScanFeedback
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.data.model.FloorTableMark
import kotlin.coroutines.Continuation

/**
 * The table-mark scan (FloorListContent kind 0): sends [code] for [mark] to the POS, then clears
 * [busy] and puts the outcome in [hint] (a pair of the text and whether it succeeded, as the mark
 * dialog shows it). An accepted mark also clears [selected], the mark the dialog was waiting for.
 * The trailing continuation is the lowered form's and is not used.
 */
class TableMarkScanTask(
    private val viewModel: FloorViewModel,
    private val mark: FloorTableMark,
    private val code: String,
    private val feedback: ScanFeedback,
    private val busy: MutableState<Boolean>,
    private val hint: MutableState<Any?>,
    private val selected: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val error = try {
            viewModel.submitMark(mark, code)
        } finally {
            busy.value = false
        }
        // One buzz tells the scanning hand the POS answered, whatever the answer.
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        if (error == null) {
            hint.value = KeyValuePair(r5.b("Марка принята кассой", "The POS accepted the mark"), true)
            (selected as MutableState<Any?>).value = null
        } else {
            hint.value = KeyValuePair(error, false)
        }
    }
}
