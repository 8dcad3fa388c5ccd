// Part of the Compose stand-in: HapticFeedback (minified a_2) and PlatformHapticFeedback (minified b_2), which vibrates through the host View.
package f0

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface a_2 {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)

    /** performHapticFeedback by the type's number (the minified call). */
    fun a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
}

/** Performs feedback on [view]: [a] (and [perform]) take the type's number. */
class b_2(private val view: View) : a_2 {
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = a(hapticFeedbackType.value)

    override fun a(type: Int) {
        view.performHapticFeedback(if (type == 9) HapticFeedbackConstants.TEXT_HANDLE_MOVE else HapticFeedbackConstants.LONG_PRESS)
    }

    fun perform(type: Int) = a(type)
}
