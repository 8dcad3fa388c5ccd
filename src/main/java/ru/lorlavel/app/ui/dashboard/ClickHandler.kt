package ru.lorlavel.app.ui.dashboard

import ru.lorlavel.app.data.model.Conversation

/**
 * For kind 0, value must be a non-null Int; for other kinds, a Conversation. Any other type
 * throws.
 */
class ClickHandler(private val callback: (Int?, Boolean?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    // Вид 0 передаёт id с флагом true, остальные передают id беседы без флага
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback(value as Int, true)
            else -> {
                val conversation = value as Conversation
                callback(conversation.id, null)
            }
        }
    }
}
