/*
 * Turns a tap on one notification into a zero-argument callback. The callback updates read state
 * through NotificationsViewModel, and the navigating variant also publishes a parsed deep link to
 * DeepLinkParser's pending-link flow. Only the order of the constructor's arguments picks the
 * variant stored in kind.
 */
package ru.lorlavel.app.ui.notifications;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.lorlavel.app.data.model.PushNotification;
import ru.lorlavel.app.ui.navigation.DeepLinkEvent;
import ru.lorlavel.app.ui.navigation.DeepLinkParser;

import c4.Function0;

public final class NotificationAction implements Function0 {
    /**
     * Set to 0 by the (notification, viewModel) constructor and to 1 by the (viewModel,
     * notification) one, so swapping the arguments at a call site changes the behavior.
     */
    public final int kind;

    public final PushNotification notification;

    public final NotificationsViewModel viewModel;

    public NotificationAction(PushNotification notification, NotificationsViewModel viewModel) {
        this.kind = 0;
        this.notification = notification;
        this.viewModel = viewModel;
    }

    public NotificationAction(NotificationsViewModel viewModel, PushNotification notification) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public final Object invoke() {
        NotificationsViewModel viewModel = this.viewModel;
        PushNotification notification = this.notification;
        switch (this.kind) {
            case 0:
                // Только отметка о прочтении.
                if (!notification.isRead()) {
                    viewModel.markAsRead(notification.getId());
                }
                return Unit.INSTANCE;
            default:
                {
                    // Отметка о прочтении и переход по ссылке уведомления.
                    viewModel.markAsRead(notification.getId());
                    MutableStateFlow events = DeepLinkParser.INSTANCE.getPendingLink();
                    String link = notification.getLink();
                    // If the link is null, or k_2.A returns true for it, navigation is left
                    // untouched but the read mark still stays.
                    if (link != null && !kotlin.text.k_2.A(link)) {
                        DeepLinkEvent event = DeepLinkParser.parse(link);
                        // parse may return null, and then nothing is published. A non-null event
                        // replaces whatever value the flow held before.
                        if (event != null) {
                            MutableStateFlow navigationEvents = DeepLinkParser.INSTANCE.getPendingLink();
                            navigationEvents.setValue(event);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
