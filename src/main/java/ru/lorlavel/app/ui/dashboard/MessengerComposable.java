/*
 * Replays one of three list composables with a consumer, a text and a list: bulletList,
 * MentionSuggestions or UnavailabilityList. The Composer comes from the first argument of invoke.
 * Each call takes its flags and the Composer first, then the consumer, the text and the items.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import functions.Consumer;
import functions.Function2;
import kotlin.Unit;

import java.util.List;

import ru.lorlavel.app.ui.messenger.MessengerUiKt;
import ru.lorlavel.app.ui.schedule.ScheduleUiKt;

public final class MessengerComposable implements Function2 {
    public final int kind;
    public final String text;
    public final List items;
    public final Consumer consumer;

    /**
     * Takes the text before the list. i is dropped and i2 becomes kind.
     */
    public MessengerComposable(String str, List list, Consumer consumer, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.items = list;
        this.consumer = consumer;
    }

    /**
     * Takes the list before the text and fills the same fields. Only i2 decides what invoke does,
     * not which constructor was used.
     */
    public MessengerComposable(List list, String str, Consumer consumer, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.text = str;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            // Kinds 0 and 1 make the same bulletList call with e_2.b0(385). Kind 2 and any other
            // value use e_2.b0(1).
            case 0:
                DashboardWidgetsKt.bulletList(androidx.compose.runtime.e_2.b0(385), composer, this.consumer, this.text, this.items);
                return Unit.INSTANCE;
            case 1:
                DashboardWidgetsKt.bulletList(androidx.compose.runtime.e_2.b0(385), composer, this.consumer, this.text, this.items);
                return Unit.INSTANCE;
            case 2:
                MessengerUiKt.MentionSuggestions(androidx.compose.runtime.e_2.b0(1), composer, this.consumer, this.text, this.items);
                return Unit.INSTANCE;
            default:
                ScheduleUiKt.UnavailabilityList(androidx.compose.runtime.e_2.b0(1), composer, this.consumer, this.text, this.items);
                return Unit.INSTANCE;
        }
    }
}
