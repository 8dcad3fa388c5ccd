/*
 * Finishes a mark submission: it awaits the view model's result, clears the sending flag, then
 * shows either the error or a success message naming the mark, with matching haptic feedback.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import haptics.DeviceHaptics
import haptics.Haptics
import ru.lorlavel.app.data.model.FloorTableMark

internal suspend fun markSendCoroutine(
    vm: FloorViewModel,
    target: FloorTableMark,
    code: String,
    haptic: Haptics,
    sending: MutableState<Boolean>,
    message: MutableState<Pair<String, Boolean>?>,
    selectedId: MutableState<String?>
) {
    val err = vm.submitMark(target, code)
    sending.value = false
    if (err != null) {
        message.value = err to false
        (haptic as DeviceHaptics).perform(0)
    } else {
        message.value = r5.b("Касса приняла марку: ", "The POS accepted the mark: ") + target.name to true
        (haptic as DeviceHaptics).perform(9)
        // Because this runs after a suspension, it clears the selection only if it still points at
        // the submitted item.
        if (selectedId.value == target.itemId) selectedId.value = null
    }
}
