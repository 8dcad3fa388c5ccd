package ru.lorlavel.app.ui.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import ru.lorlavel.app.data.model.PushNotification

/**
 * One row of the notifications list (k6.b): "Open" follows the notification's link, the row marks
 * it read; [highlightedId] holds the id a link focused, shown highlighted.
 */
class NotificationItemContent(
    private val items: List<PushNotification>,
    private val viewModel: NotificationsViewModel,
    private val highlightedId: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val notification = items[index]
        k6.b(notification, highlightedId.value == notification.id,
            remember(viewModel, notification) { NotificationAction(viewModel, notification) }::invoke,
            remember(notification, viewModel) { NotificationAction(notification, viewModel) }::invoke)
    }
}
