/*
 * Holds four static c_2 holders, each pairing a fixed integer key with one content function and
 * false. Class initialization builds them by reading BackButtonContent.INSTANCE,
 * NotificationsComposables.titleContent and two NotificationsComposables.INSTANCE getters, so
 * those must be ready before this class loads.
 */
package ru.lorlavel.app.ui.notifications;

public abstract class NotificationsComposables2 {
    public static final androidx.compose.runtime.internal.c_2 backButtonLambda =
            new androidx.compose.runtime.internal.c_2(1994865373, BackButtonContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.c_2 titleLambda =
            new androidx.compose.runtime.internal.c_2(-51725295, NotificationsComposables.titleContent, false);
    public static final androidx.compose.runtime.internal.c_2 bodyLambda =
            new androidx.compose.runtime.internal.c_2(-1446288295, NotificationsComposables.INSTANCE.getEmptyStateItem(), false);
    public static final androidx.compose.runtime.internal.c_2 actionLambda =
            new androidx.compose.runtime.internal.c_2(-846525585, NotificationsComposables.INSTANCE.getMarkAllReadButton(), false);
}
