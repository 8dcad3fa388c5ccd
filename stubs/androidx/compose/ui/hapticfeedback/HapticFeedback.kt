// Part of the Compose stand-in: HapticFeedback (minified f0.a_2) and HapticFeedbackType.
package androidx.compose.ui.hapticfeedback

typealias HapticFeedback = f0.a_2

/** A haptic feedback kind by Compose's numbering (LongPress 0, TextHandleMove 9). */
data class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
    }
}
