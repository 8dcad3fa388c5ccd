package ru.lorlavel.app.ui.navigation

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Consumes the pending deep link if it points to the floor screen. */
suspend fun CoroutineScope.PendingNotificationsCollector(pending: State<DeepLinkEvent?>) {
    // compareAndSet clears the link only if it is still this same event, so a newer link that
    // arrived meanwhile is kept.
    pending.value?.takeIf { it.target == DeepLinkTarget.Floor }?.let { DeepLinkParser.pendingLink.compareAndSet(it, null) }
}
