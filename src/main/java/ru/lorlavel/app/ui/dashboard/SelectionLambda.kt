package ru.lorlavel.app.ui.dashboard

import androidx.compose.runtime.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.messenger.SchedulePreset

/**
 * A send-time preset chosen (selection kind 9, the only one built here): a time already passed
 * writes a message into [error]; otherwise the picker closes through [onDismiss] and the
 * preset's time goes to [onPick].
 */
class SelectionLambda(
    private val preset: SchedulePreset,
    private val onDismiss: c4.a_2,
    private val onPick: c4.c_2,
    private val error: m0_2,
    kind: Int,
) : c4.a_2 {
    override fun a(): Any {
        // A time equal to the current millisecond counts as already passed.
        if (preset.millis <= System.currentTimeMillis()) {
            error.value = r5.b("Это время уже прошло — выберите время позже", "That time has already passed — pick a later one")
        } else {
            onDismiss.a()
            onPick.j(preset.millis)
        }
        return Unit
    }
}
