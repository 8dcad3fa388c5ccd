/*
 * Acts on each value passed to o, and kind picks the action on the owning NotificationRepository.
 * Kind 0 merges an incoming push notification into the shared _notificationsState flow. Kind 1
 * cancels a list of ids, kind 2 removes one notification by number, and every other kind restarts
 * sync. Each branch returns Unit.
 */
package ru.lorlavel.app.data.repository;

import com.google.android.gms.internal.mlkit_vision_barcode.l0;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.lorlavel.app.data.model.PushNotification;

public final class NotificationCollector implements kotlinx.coroutines.flow.i_2 {
    public final NotificationRepository owner;
    public NotificationCollector(NotificationRepository repository, int i) {
        this.kind = i;
        owner = repository;
    }

    public final int kind;

    @Override
    public final Object o(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final PushNotification notification = (PushNotification) value;
                MutableStateFlow stateFlow = this.owner._notificationsState;

                // This is an optimistic update: read the state, decide the replacement, and commit
                // with compareAndSet only if the flow still holds what was read. On failure the
                // loop re-reads from the top.
                retry:
                while(true) {
                    Object expected = stateFlow.getValue();
                    NotificationsState state = (NotificationsState) expected;
                    List current = state.getItems();
                    // Items are scanned by id. For example, with ids [5, 7] an incoming 7 matches
                    // and the state is kept, while an incoming 9 falls through to the update
                    // below. An empty list skips the scan.
                    if (current == null || !current.isEmpty()) {
                        Iterator iterator = current.iterator();

                        while(true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            Object next = iterator.next();
                            PushNotification existing = (PushNotification) next;
                            if (existing.getId() == notification.getId()) {
                                // Уведомление уже в списке — состояние остаётся прежним
                                if (stateFlow.compareAndSet(expected, state)) {
                                    return Unit.INSTANCE;
                                }
                                continue retry;
                            }
                        }
                    }

                    List single = l0.c(notification);

                    // NotificationsState.copy builds the new state from the old one and a list
                    // combined from the notification and the current items. It is stored only if
                    // the flow still equals expected.
                    state = NotificationsState.copy(state, kotlin.collections.o_2.J(single, current), 1);
                    if (stateFlow.compareAndSet(expected, state)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                List ids = (List) value;
                // cancelNotifications receives a Set, so an id repeated in the emitted list is
                // passed once.
                Set uniqueIds = kotlin.collections.o_2.X(ids);
                this.owner.cancelNotifications(uniqueIds);
                return Unit.INSTANCE;
            }
            case 2: {
                int numericId = ((Number) value).intValue();
                NotificationRepository repositoryRef = this.owner;
                NotificationRepository.removeNotification(repositoryRef, numericId);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.Unit unit = (kotlin.Unit) value;
                this.owner.restartSync();
                return Unit.INSTANCE;
            }
        }
    }
}
