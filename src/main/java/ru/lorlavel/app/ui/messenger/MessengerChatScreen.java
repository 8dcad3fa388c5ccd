/*
 * Composable lambda that does no work of its own and calls MessengerUiKt.MentionField with the ten
 * values captured at construction and the composer. It always passes the flags value
 * e_2.b0(221185).
 */
package ru.lorlavel.app.ui.messenger;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MessengerChatScreen implements c4.e_2 {
    public final String $chatName;
    public final boolean $isGroup;
    public final c4.c_2 $onSearch;
    public final c4.a_2 $onBack;
    public final c4.a_2 $onInfo;
    public final c4.a_2 $onClose;
    public final List $items;
    public final List $participants;
    public final c4.c_2 $onMessageClick;
    public final String $query;

    /**
     * Fields follow the order MentionField takes them: name, group flag, search consumer, three
     * no-argument callbacks, two lists, click consumer and query string.
     */
    public MessengerChatScreen(String str, boolean z, c4.c_2 consumer, c4.a_2 clickCallback, c4.a_2 clickCallback2, c4.a_2 clickCallback3, List list, List list2, c4.c_2 consumer2, String str2, int changed) {
        this.$chatName = str;
        this.$isGroup = z;
        this.$onSearch = consumer;
        this.$onBack = clickCallback;
        this.$onInfo = clickCallback2;
        this.$onClose = clickCallback3;
        this.$items = list;
        this.$participants = list2;
        this.$onMessageClick = consumer2;
        this.$query = str2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = androidx.compose.runtime.e_2.b0(221185);
        // The same captured values are reused on every invocation, so a new instance is needed to
        // pass MentionField a different list or query.
        MessengerUiKt.MentionField(this.$chatName, this.$isGroup, this.$onSearch, this.$onBack, this.$onInfo, this.$onClose, this.$items, this.$participants, this.$onMessageClick, this.$query, composer, changed);
        return Unit.INSTANCE;
    }
}
